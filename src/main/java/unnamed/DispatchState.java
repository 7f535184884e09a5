package unnamed;

/** Whether a view interop node passes the current touch gesture to its view. */
public enum DispatchState {
    Dispatching, NotDispatching
}
