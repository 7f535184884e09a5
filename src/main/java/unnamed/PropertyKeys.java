package unnamed;

/** Semantics property keys: toggleState is the on/off state of a toggleable. */
public final class PropertyKeys {
    public static final PropertyKey toggleState = new PropertyKey("ToggleableState");

    private PropertyKeys() {
    }
}
