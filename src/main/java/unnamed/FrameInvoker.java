/*
 * Captures every argument of a TextComposables.render call and replays them each time it is
 * invoked as a two-argument function. invoke takes a Composer as its first argument and renders
 * with a fixed set of changed flags.
 */
package unnamed;

import java.util.Map;

public final class FrameInvoker implements TwoArgFunction {
    public final RichText source;
    public final LayoutModifier target;
    public final long offset;
    public final long length;
    public final long limit;
    public final long start;
    public final byte mode;
    public final boolean flag;
    public final int count;
    public final boolean enabled;
    public final Map extras;
    public final LayoutCallback callback;
    public final TextStyleSpec scheduler;

    public FrameInvoker(RichText source, LayoutModifier target, long offset, long length, long limit, long start, int mode,
            boolean flag, int count, int enabled, Map extras, LayoutCallback callback, TextStyleSpec scheduler, int flags) {
        this.source = source;
        this.target = target;
        this.offset = offset;
        this.length = length;
        this.limit = limit;
        this.start = start;
        // The cast keeps only the low 8 bits, so a mode outside -128..127 wraps; for example, 300
        // becomes 44.
        this.mode = (byte) mode;
        this.flag = flag;
        this.count = count;
        // Any non-zero int counts as enabled; invoke later converts it back to 1 or 0.
        this.enabled = enabled != 0;
        this.extras = extras;
        this.callback = callback;
        this.scheduler = scheduler;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The changed flags are derived from the constant 385, not from the incoming argument.
        int i = ComposeFlags.updateChangedFlags(385);
        TextComposables.render(this.source, this.target, this.offset, this.length, this.limit, this.start, this.mode, this.flag, this.count, this.enabled ? 1 : 0, this.extras, this.callback, this.scheduler, composer, i);
        return UnitValue.INSTANCE;
    }
}
