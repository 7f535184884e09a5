package unnamed;

/** The look of a text field: filled or outlined. */
public enum mk3 {
    Filled,
    Outlined
}
