package unnamed;

/** A shared default object that a composition local hands out when nothing is provided. */
public final class PresetsHolder {
    public static final PresetsHolder value = new PresetsHolder();

    private PresetsHolder() {
    }
}
