package unnamed;

import kotlin.Unit;

/** The Spacer composable: an empty layout node that takes the size its modifier gives it. */
public final class Spacer {
    private Spacer() {
    }

    public static void spacer(Object composer, ContextElementBase modifier) {
        Composer c = Composer.of(composer);
        c.startReplaceableGroup(-72882467);
        c.startReusableNode();
        if (c.inserting) {
            c.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            c.useNode();
        }
        ComposeUpdater.set(NodeSetter.SET_MEASURE_POLICY, c, POLICY);
        ComposeUpdater.set(NodeSetter.SET_LOCALS, c, c.currentCompositionLocalMap());
        ComposeUpdater.set(NodeSetter.SET_MODIFIER, c, modifier);
        c.end(true);
        c.endReplaceableGroup(false);
    }

    public static void place(Object composer, ContextElementBase modifier) {
        spacer(composer, modifier);
    }

    public static void Spacer(Object composer, ContextElementBase modifier) {
        spacer(composer, modifier);
    }

    /** Fixed constraints give their size; otherwise the spacer is empty in that direction. */
    static final LayoutNode.MeasurePolicy POLICY = (scope, measurables, constraints) -> {
        int width = Constraints.minWidth(constraints) == Constraints.maxWidth(constraints) ? Constraints.maxWidth(constraints) : Constraints.minWidth(constraints);
        int height = Constraints.minHeight(constraints) == Constraints.maxHeight(constraints) ? Constraints.maxHeight(constraints) : Constraints.minHeight(constraints);
        return scope.layout(width, height, ArrangementSpec.EMPTY, new Callback0() {
            @Override
            public Object invoke(Object placementScope) {
                return Unit.INSTANCE;
            }
        });
    };
}
