package unnamed;

/** mutableStateOf for the view models. */
public final class StateHolders {
    private StateHolders() {
    }

    public static StateValueHolder newStateHolder(Object value) {
        return new StateValueHolder(value, StatePolicy.DEFAULT);
    }
}
