/*
 * Holds the arguments of one SettingsComponentsKt.render call and repeats that call with whatever
 * composer it is invoked with.
 */
package unnamed;

import java.util.List;

/**
 * Re-invokes the captured content with the given composer and updated change flags.
 */
public final class CallLambdaInvoker
implements Invokable2 {
    public final String route;
    public final List items;
    public final Object payload;
    public final String label;
    public final boolean enabled;
    public final Callback0 config;
    public final short flags;
    public final byte mode;

    public CallLambdaInvoker(String str, List list, Object obj, String str2, boolean z, Callback0 callback0, int i, int mode) {
        this.route = str;
        this.items = list;
        this.payload = obj;
        this.label = str2;
        this.enabled = z;
        this.config = callback0;
        // Both int arguments are narrowed and keep only their low bits: a mode of 300 is stored as
        // 44.
        this.flags = (short) i;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerState composer = (ComposerState) obj;
        ((Integer) obj2).intValue();
        // The boxed second argument is unboxed and ignored; bit 0 is set on the stored flags
        // first, so flags 4 pass 5 to changedFlags.
        int iC = Bits.changedFlags(flags | 1);
        SettingsComponentsKt.render(route, items, payload, label, enabled, config, composer, iC, mode);
        return UnitValue.INSTANCE;
    }
}
