/*
 * Event source with one callback, onStatus, which receives a NodeCoordinator.
 */
package unnamed;

public interface StatusListener extends EventSource {
    void onStatus(NodeCoordinator coordinator);

}
