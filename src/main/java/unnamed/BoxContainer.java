package unnamed;

import kotlin.Unit;

/** Box(modifier, contentAlignment) { content }: stacks its children at the area's alignment. */
public final class BoxContainer {
    private BoxContainer() {
    }

    public static void layout(BoxArea area, Object modifier, Provider content, Object composer, int changed) {
        Composer c = Composer.of(composer);
        c.startRestartGroup(733328855);
        AlignmentStrategy alignment = area == null ? AlignmentStrategy.TopStart : area.getAlignment();
        node(c, BoxLayout.policy(alignment, false), (ContextElementBase) modifier, () -> content.provide(ContextKey.INSTANCE, c, 0));
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (nc, ignored) -> {
                layout(area, modifier, content, nc, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** Emits a layout node with the policy and modifier, composing its children with content. */
    static void node(Composer c, LayoutNode.MeasurePolicy policy, ContextElementBase modifier, Runnable content) {
        c.startReusableNode();
        if (c.inserting) {
            c.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            c.useNode();
        }
        ComposeUpdater.set(NodeSetter.SET_MEASURE_POLICY, c, policy);
        ComposeUpdater.set(NodeSetter.SET_LOCALS, c, c.currentCompositionLocalMap());
        ComposeUpdater.set(NodeSetter.SET_MODIFIER, c, modifier == null ? EmptyModifier.INSTANCE : modifier);
        content.run();
        c.end(true);
    }
}
