/*
 * Two-argument lambda that calls one of two composable functions with the arguments captured when
 * it was built. kind is set only by the constructor used. Kind 0 forwards to
 * CameraHelpersKt.Content with content and extra as callbacks. Any other kind forwards to
 * ThreadContextUpdater.updateContext with them as content and extra functions. Both cases share
 * the same eight fields, so content and extra are stored as Object and cast back in invoke.
 */
package unnamed;

import kotlin.Unit;

public final class RecomposeLambda extends LambdaBase implements SuspendFunction2 {
    public final byte kind;
    public final Snapshot state;
    public final Callback0 onClick;
    public final ContextElementBase modifier;
    public final Object content;
    public final Object extra;
    public final Provider options;
    public final int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Object extra = this.extra;
        Object content = this.content;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // These casts depend on the kind-0 constructor having stored Callback0 values. If
                // kind and field types fall out of step, they throw a ClassCastException.
                Callback0 callback = (Callback0) content;
                Callback0 callback2 = (Callback0) extra;
                // flags | 1 sets the low bit before Bits.withLowBit processes the stored flags.
                int changed = Bits.withLowBit(flags | 1);
                CameraHelpersKt.Content(this.state, this.modifier, this.onClick, callback, callback2, this.options, composer, changed);
                return unit;
            }
            // Reached for kind 1, the only other value a constructor sets.
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ContentFunction contentFn = (ContentFunction) content;
                ExtraFunction extraFn = (ExtraFunction) extra;
                int changed = Bits.withLowBit(flags | 1);
                ThreadContextUpdater.updateContext(this.state, this.onClick, this.modifier, contentFn, extraFn, this.options, composer, changed);
                return unit;
            }
        }
    }

    /**
     * The argument order puts modifier before onClick, the reverse of the kind-1 constructor.
     */
    public RecomposeLambda(Snapshot state, ContextElementBase modifier, Callback0 onClick, Callback0 content, Callback0 extra, Provider options, int flags) {
        super(2);
        this.kind = 0;
        this.state = state;
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = content;
        this.extra = extra;
        this.options = options;
        this.flags = flags;
    }

    /**
     * Here onClick comes before modifier, and content and extra must be the function types that
     * invoke casts to.
     */
    public RecomposeLambda(Snapshot state, Callback0 onClick, ContextElementBase modifier, ContentFunction content, ExtraFunction extra, Provider options, int flags) {
        super(2);
        this.kind = 1;
        this.state = state;
        this.onClick = onClick;
        this.modifier = modifier;
        this.content = content;
        this.extra = extra;
        this.options = options;
        this.flags = flags;
    }
}
