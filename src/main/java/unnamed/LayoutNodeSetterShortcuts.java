package unnamed;

/** The layout node setters and the start alignment (see ContextKey). */
public final class LayoutNodeSetterShortcuts {
    public static final NodeSetter E0 = ContextKey.E0;
    public static final NodeSetter F0 = ContextKey.F0;
    public static final NodeSetter G0 = ContextKey.G0;
    public static final NodeSetter H0 = ContextKey.H0;
    public static final HorizontalBias i0 = ContextKey.i0;

    private LayoutNodeSetterShortcuts() {
    }
}
