package unnamed;

/** A shared default object that a composition local hands out when nothing is provided. */
public final class SharedHolder {
    public static final SharedHolder value = new SharedHolder();

    private SharedHolder() {
    }
}
