package unnamed;

/** The mutableStateOf factories. */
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
