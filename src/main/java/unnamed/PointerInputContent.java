/*
 * Composable body that emits one layout node and composes the stored content inside it. The node's
 * modifier adds a size, shape and elevation, interaction semantics and a pointer-input handler.
 * The changed flags decide whether any of this runs, and the interaction object and handler are
 * created on the first pass and reused afterwards.
 */
package unnamed;

import kotlin.Unit;

public final class PointerInputContent implements SuspendFunction2 {
    public final ContextElementBase modifierState;
    public final Reference layoutState;
    public final long startOffset;
    public final float width;
    public final BorderStrokeValue shape;
    public final float elevation;
    public final Provider content;

    public PointerInputContent(ContextElementBase modifierState, Reference layoutState, long startOffset, float width, BorderStrokeValue shape, float elevation, Provider content) {
        this.modifierState = modifierState;
        this.layoutState = layoutState;
        this.startOffset = startOffset;
        this.width = width;
        this.shape = shape;
        this.elevation = elevation;
        this.content = content;
    }

    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // Flags 3 pass 1 and true to R, while flags 2 pass 0 and false; when R returns false, only
        // composer.U() runs.
        boolean shouldExecute = composer.R(intValue & 1, (intValue & 3) != 2);
        Unit unit = Unit.INSTANCE;
        if (shouldExecute) {
            long size = PointerLayouts.resolveSize(startOffset, width, composer);
            Object density = composer.j(LayoutKeys.localDensity);
            float elevationValue = this.elevation;
            // The elevation is converted to pixels through the density read from
            // LayoutKeys.localDensity.
            float elevationPx = ((DensityShorthand) density).toPx(elevationValue);
            ContextElementBase modifier = PointerLayouts.decorate(modifierState, layoutState, size, shape, elevationPx);
            Object interactionObj = composer.O();
            EmptySlot markerType = ComposeDefaults.DEFAULT;
            // When nothing is stored in this slot yet, composer.O() returns
            // ComposeDefaults.DEFAULT; the new ValueConverter is then saved with k0, so later
            // passes reuse the same instance.
            if (interactionObj == markerType) {
                interactionObj = new ValueConverter((byte) 13);
                composer.k0(interactionObj);
            }
            ContextElementBase withInteraction = InteractionModifiers.semantics(modifier, false, (Callback0) interactionObj);
            Object handlerObj = composer.O();
            if (handlerObj == markerType) {
                handlerObj = PointerHandlers.INSTANCE;
                composer.k0(handlerObj);
            }
            ContextElementBase pointerModifier = PointerInputModifiers.pointerInput(withInteraction, unit, (PointerInputEventHandler) handlerObj);
            LayoutNode.MeasurePolicy semantics = Effects.boxMeasurePolicy(ContextKey.topStart, true);
            int compositeKeyHash = EffectUtils.currentKeyHash(composer);
            a92 locals = composer.l();
            ContextElementBase materialized = CoroutineExceptions.materializeModifier(composer, pointerModifier);
            NodeOwner.companion.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(LayoutNode.N0);
            } else {
                composer.n0();
            }
            ComposeUpdater.set(ContextKey.setMeasurePolicy, composer, semantics);
            ComposeUpdater.set(ContextKey.setLocals, composer, locals);
            SettingsScreenLambda setSettings = ContextKey.setKeyHash;
            // The key hash is written when S is set or when the value in the current slot differs
            // from compositeKeyHash, so an unchanged hash causes no update.
            if (composer.S || !ObjectsUtil.areEqual(composer.O(), compositeKeyHash)) {
                ShadowModifiersKt.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setSettings);
            }
            ComposeUpdater.set(ContextKey.setModifier, composer, materialized);
            Integer zero = 0;
            // content runs with changed flags 0 only after the measure policy, locals, key hash
            // and modifier are set, and composer.p(true) follows it.
            content.invoke(composer, zero);
            composer.p(true);
            return unit;
        }
        composer.U();
        return unit;
    }
}
