/*
 * Holds one mutable reference to a ViewModelStoreHolder and has no logic of its own.
 */
package unnamed;

public final class StateHolder2 {
    public ViewModelStoreHolder state;
}
