package unnamed;

/** mutableStateOf under the short names some callers use. */
public final class MutableStateFactory {
    private MutableStateFactory() {
    }

    public static StateValueHolder stateOf(Object value) {
        return new StateValueHolder(value, StatePolicy.DEFAULT);
    }

    public static StateValueHolder h(Object value) {
        return new StateValueHolder(value, StatePolicy.DEFAULT);
    }
}
