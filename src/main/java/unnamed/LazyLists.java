package unnamed;

/**
 * The LazyColumn composable in a plain form: content fills a list scope (ScreenRoute) with item
 * intervals, and every item is composed, in order, in a vertically scrolling column with the
 * arrangement given (none between items by default).
 */
public final class LazyLists {
    private LazyLists() {
    }

    /**
     * lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, overscroll, content); null arguments take their defaults.
     */
    public static void lazyColumn(ContextElementBase modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Callback0 content,
            Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-740714857);
        ScreenRoute route = new ScreenRoute(content);
        StateStore items = route.store;
        ContextElementBase m = modifier == null ? EmptyModifier.INSTANCE : modifier;
        if (contentPadding instanceof ContainerScope) {
            m = SizeModifiers.padding(m, (ContainerScope) contentPadding);
        }
        ScrollPosition scroll = state instanceof ScrollPosition ? (ScrollPosition) state : VerticalScroll.o0(composer);
        Modifier scrolling = VerticalScroll.q0(m, scroll, true);
        Object arrangement = verticalArrangement != null ? verticalArrangement : Lens.Top;
        Object alignment = horizontalAlignment != null ? horizontalAlignment : ContextKey.START;
        BoxKt.layout(composer, Lens.columnMeasurePolicy(arrangement, alignment, composer, 0), scrolling, (c, ignored) -> {
            Composer nc = (Composer) c;
            Object interval = null;
            int start = 0;
            for (int i = 0; i < items.W; i++) {
                Object entry = items.get(i);
                if (entry != interval) {
                    interval = entry;
                    start = i;
                }
                nc.startReplaceableGroup(i);
                ((ContentEntry) entry).item.invoke(ColumnRowScope.INSTANCE, i - start, nc, 0);
                nc.endReplaceableGroup(false);
            }
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceableGroup(false);
    }
}
