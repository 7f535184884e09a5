package unnamed;

/** A shared default object that a composition local hands out when nothing is provided. */
public final class DefaultsHolder {
    public static final DefaultsHolder value = new DefaultsHolder();

    private DefaultsHolder() {
    }
}
