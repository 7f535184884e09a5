package unnamed;

/**
 * The Card composable: a column of content on a rounded surface in the
 * theme's container colour. content runs in the card's column scope (ColumnRowScope).
 */
public final class CardShortcut {
    private CardShortcut() {
    }

    public static void a(Object modifier, ComposableLambdaImpl content, Object composer, int changed) {
        Composer c = Composer.of(composer);
        c.startReplaceableGroup(1179194525);
        ColorScheme scheme = (ColorScheme) c.consume(ColorSchemes.localColorScheme);
        ContextElementBase m = modifier == null ? EmptyModifier.INSTANCE : (ContextElementBase) modifier;
        BoxKt.layout(c, Lens.columnMeasurePolicy(Lens.Top, ContextKey.START, c, 0),
                PointerLayouts.decorate(m, new RoundedShape(12f), scheme.surfaceContainerHighest, null, 0f),
                (nc, ignored) -> content.invoke(ColumnRowScope.INSTANCE, nc, 0));
        c.endReplaceableGroup(false);
    }
}
