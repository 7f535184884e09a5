package unnamed;

/** The state of a toggleable element in the semantics (ToggleableState). */
public enum ToggleState {
    On,
    Off
}
