package unnamed;

/**
 * Surfaces (SurfaceKt): a box filled with a colour in a shape, with an optional border, whose
 * content shows in the content colour; the clickable one calls onClick when tapped and is found
 * by a test through the texts inside it.
 */
public final class SurfaceKt {
    private SurfaceKt() {
    }

    /**
     * clickableSurface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation,
     * border, interactionSource, content, composer, changed, defaults); defaults bit 4 enables
     * it whatever enabled says, bit 0x20 takes the content colour from the theme.
     */
    public static void clickableSurface(Object onClick, ContextElementBase modifier, boolean enabled, Reference shape, long color,
            long contentColor, float tonalElevation, Object border, Object interactionSource, Object content, Composer composer,
            int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        long resolvedContent = (defaults & 0x20) != 0 || contentColor == 0L
                ? ColorSchemes.tokenColor(ColorToken.OnSurface, composer) : contentColor;
        surface(onClick, modifier, on, shape, color, resolvedContent, border, content, composer);
    }

    /** The surface itself; a null onClick makes a plain one. */
    static void surface(Object onClick, ContextElementBase modifier, boolean enabled, Reference shape, long color, long contentColor,
            Object border, Object content, Composer composer) {
        composer.startReplaceableGroup(-1822160838);
        Modifier m = PointerLayouts.decorate(modifier == null ? EmptyModifier.INSTANCE : modifier,
                shape == null ? ShapeDefaults.rectangle : shape, color, toBorder(border), 0f);
        if (onClick != null) {
            m = m.then(new ClickElement(onClick, enabled, "Button"));
        }
        BoxKt.layout(composer, BoxLayout.policy(AlignmentStrategy.TopStart, true), m,
                (c, ignored) -> {
                    withContentColor(contentColor, content, (Composer) c);
                    return kotlin.Unit.INSTANCE;
                });
        composer.endReplaceableGroup(false);
    }

    /** Composes content (composer, changed) with text shown in the colour. */
    static void withContentColor(long color, Object content, Composer composer) {
        TextStyle style = new TextStyle(color, TextStyle.UNSPECIFIED_UNIT, null, null, TextStyle.UNSPECIFIED_UNIT, 0,
                TextStyle.UNSPECIFIED_UNIT, 0);
        Text.render(style, content, composer, 0);
    }

    /** A border given as a Stroke, a BorderStyle, a BorderStroke (width in space, colour in alignment) or a BorderStrokeValue. */
    static BorderStrokeValue toBorder(Object border) {
        if (border instanceof Stroke) {
            return new BorderStrokeValue(((Stroke) border).width, new SolidColorBrush(((Stroke) border).color));
        }
        if (border instanceof BorderStyle) {
            return new BorderStrokeValue(((BorderStyle) border).width, new SolidColorBrush(((BorderStyle) border).color));
        }
        if (border instanceof BorderStroke) {
            BorderStroke b = (BorderStroke) border;
            return new BorderStrokeValue(b.space, new SolidColorBrush(((Number) b.alignment).longValue()));
        }
        return (BorderStrokeValue) border;
    }

    /** The clickable modifier: a press released inside calls onClick (a function of no arguments). */
    public static final class ClickElement extends BufferFactory<BaseNode> {
        public final Object onClick;
        public final boolean enabled;
        public final Object role;

        public ClickElement(Object onClick, boolean enabled, Object role) {
            this.onClick = onClick;
            this.enabled = enabled;
            this.role = role;
        }

        @Override
        public BaseNode create() {
            BaseNode node = new BaseNode(onClick, null);
            update(node);
            return node;
        }

        @Override
        public void update(BaseNode node) {
            node.update(null, null, false, enabled, null, role, onClick);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ClickElement && ((ClickElement) other).onClick == onClick
                    && ((ClickElement) other).enabled == enabled && java.util.Objects.equals(((ClickElement) other).role, role);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onClick) * 31 + Boolean.hashCode(enabled);
        }
    }
}
