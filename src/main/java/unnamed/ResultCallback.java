/*
 * Receives a lifecycle owner together with the lifecycle event it reported.
 */
package unnamed;

public interface ResultCallback extends CallbackMarker {
    void onResult(LifecycleOwner source, LifecycleEvent event);
}
