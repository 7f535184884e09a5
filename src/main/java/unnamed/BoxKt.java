package unnamed;

import kotlin.jvm.functions.Function2;

/** The Box composable (BoxKt), and the Layout emission the foundation composables share. */
public final class BoxKt {
    private BoxKt() {
    }

    /** A box with no content: it takes the size its modifier gives it. */
    public static void box(ContextElementBase modifier, Composer composer, int changed) {
        composer.startReplaceableGroup(-211209833);
        layout(composer, BoxLayout.policy(AlignmentStrategy.TopStart, false), modifier, null);
        composer.endReplaceableGroup(false);
    }

    /**
     * Emits a layout node with the measure policy and modifier, and composes content (a function
     * of composer and changed flags) as its children.
     */
    static void layout(Composer composer, LayoutNode.MeasurePolicy policy, ContextElementBase modifier, Function2 content) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeUpdater.set(NodeSetter.SET_MEASURE_POLICY, composer, policy);
        ComposeUpdater.set(NodeSetter.SET_LOCALS, composer, composer.currentCompositionLocalMap());
        ComposeUpdater.set(NodeSetter.SET_MODIFIER, composer, modifier == null ? EmptyModifier.INSTANCE : modifier);
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.end(true);
    }
}
