package unnamed;

/** A new observable state holding value (mutableStateOf). */
public final class StateUtils {
    private StateUtils() {
    }

    public static StateValueHolder invoke(Object value) {
        return StateFactory.mutableStateOf(value);
    }
}
