package unnamed;

/** Whether a popup or dialog window is secure (no screenshots): as its parent, always, or never. */
public enum SecurePolicy {
    Inherit, SecureOn, SecureOff
}
