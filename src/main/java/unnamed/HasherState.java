package unnamed;

/** The state object a hasher hands out; it belongs to that hasher for its whole life. */
public final class HasherState {
}
