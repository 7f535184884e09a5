package unnamed;

/** The look of a text field: filled or outlined. */
public enum TextFieldType {
    Filled,
    Outlined
}
