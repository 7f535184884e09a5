/*
 * Packs three callbacks into one Callback0. The constructor used sets kind, and invoke casts arg1,
 * arg2 and its own argument to the types that constructor took. Kind 0 draws within a frame and
 * kind 1 applies a bounded offset. Any other kind, which only the third constructor sets as 2,
 * advances a spring animation by one frame and scrolls by the change.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchedTask implements Callback0 {
    public final byte kind;
    public final Object arg1;
    public final Object arg2;
    public final float value;

    public SwitchedTask(float f, Motion animationModifier, Finisher bringIntoViewSpec) {
        this.kind = 0;
        this.value = f;
        this.arg1 = animationModifier;
        this.arg2 = bringIntoViewSpec;
    }

    public SwitchedTask(PlaceableResult layoutCoordinates, WriterHolder bringIntoViewModifierNode, float f) {
        this.kind = 1;
        this.arg1 = layoutCoordinates;
        this.arg2 = bringIntoViewModifierNode;
        this.value = f;
    }

    public SwitchedTask(SpringState bringIntoViewResponderModifierNode, float f, Callback0 scrollFunction) {
        this.kind = 2;
        this.arg1 = bringIntoViewResponderModifierNode;
        this.value = f;
        this.arg2 = scrollFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.arg2;
        float f = this.value;
        Object obj3 = this.arg1;
        switch (b) {
            case 0:
                Motion animationModifier = (Motion) obj3;
                Finisher bringIntoViewSpec = (Finisher) obj2;
                SceneState layoutModifierNodeCoordinator = (SceneState) obj;
                // beginFrame runs before the deadline is read. The finally block restores that
                // deadline even if drawing or the animation throws.
                layoutModifierNodeCoordinator.beginFrame();
                DataHolder graphicsLayer = layoutModifierNodeCoordinator.host.session;
                long deadline = graphicsLayer.getDeadline();
                graphicsLayer.getCallback().notifyStart();
                try {
                    MultiTypeWrapper d2 = (MultiTypeWrapper) graphicsLayer.primary;
                    d2.translate(f, 0.0f);
                    d2.rotateAround(45.0f, 0L);
                    Animations.run(layoutModifierNodeCoordinator, animationModifier, 0L, 0.0f, bringIntoViewSpec, 46);
                    return unit;
                } finally {
                    ShadowModifiersKt.restore(graphicsLayer, deadline);
                }
            case 1:
                PlaceableResult layoutCoordinates = (PlaceableResult) obj3;
                WriterHolder bringIntoViewModifierNode = (WriterHolder) obj2;
                AbstractPointerMove modifierLocalBringIntoViewParent = (AbstractPointerMove) obj;
                CollectorOptions options = bringIntoViewModifierNode.options;
                // The options value, when present, overrides value, and either one is truncated to
                // int; for example, 12.9 becomes 12.
                AbstractPointerMove.applyBoundedOffset(modifierLocalBringIntoViewParent, layoutCoordinates, options != null ? (int) ((Number) options.get()).floatValue() : (int) f, 0);
                return unit;
            default:
                SpringState bringIntoViewResponderModifierNode = (SpringState) obj3;
                Callback0 scrollFunction = (Callback0) obj2;
                long longValue = ((Long) obj).longValue();
                long j2 = bringIntoViewResponderModifierNode.lastTime;
                // Long.MIN_VALUE marks a first frame; lastTime is set to the current time so the
                // elapsed time is 0.
                if (j2 == Long.MIN_VALUE) {
                    bringIntoViewResponderModifierNode.lastTime = longValue;
                    j2 = longValue;
                }
                // The starting value is captured before value is overwritten, because valueAt and
                // velocityAt both need the pre-step state.
                Vector2 initialValue = new Vector2(bringIntoViewResponderModifierNode.value);
                Vector2 initialScale$ui_release = SpringState.DEFAULT_SCALE;
                // When value is 0, the time argument comes from the animation itself. Otherwise
                // the elapsed time is divided by value and quantized: lastTime 1,000,000, now
                // 1,016,000 and value 2.0 give 8000.0.
                long startVelocity = f == 0.0f ? bringIntoViewResponderModifierNode.animation.startVelocity(new Vector2(bringIntoViewResponderModifierNode.value), initialScale$ui_release, bringIntoViewResponderModifierNode.velocity) : Closeables.quantize((longValue - j2) / f);
                float f2 = ((Vector2) bringIntoViewResponderModifierNode.animation.valueAt(startVelocity, initialValue, initialScale$ui_release, bringIntoViewResponderModifierNode.velocity)).x;
                bringIntoViewResponderModifierNode.velocity = (Vector2) bringIntoViewResponderModifierNode.animation.velocityAt(startVelocity, initialValue, initialScale$ui_release, bringIntoViewResponderModifierNode.velocity);
                bringIntoViewResponderModifierNode.lastTime = longValue;
                // The scroll receives the old value minus the new one; going from 10 to 7 passes
                // 3.0.
                float f3 = bringIntoViewResponderModifierNode.value - f2;
                bringIntoViewResponderModifierNode.value = f2;
                scrollFunction.invoke(Float.valueOf(f3));
                return unit;
        }
    }
}
