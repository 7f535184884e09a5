/*
 * Event source that also accepts event payloads through onEvent.
 */
package unnamed;

public interface EventSink extends EventSource {
   void onEvent(EventPayload payload);
}
