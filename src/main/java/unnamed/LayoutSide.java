package unnamed;

/** The side of a layout something sits at. */
public enum LayoutSide {
    Start,
    End
}
