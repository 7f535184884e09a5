/*
 * Adapts three render calls to a callback that takes a composer and an Integer. The byte mode
 * fixed at construction picks which call runs, and value and target are cast to the types that
 * call needs. Every mode returns the Kotlin Unit held in KotlinUnitHolder.a.
 */
package unnamed;

import kotlin.Unit;

public final class ActionInvoker implements SuspendFunction2 {

    public final byte mode;
    public final Object value;
    public final kotlin.Function target;
    public final byte flags;

    /**
     * flags arrives as an int and is narrowed to a byte, so values above 127 wrap: 200 is stored
     * as -56.
     */
    public ActionInvoker(Object value, kotlin.Function target, int flags, byte mode) {
        this.mode = mode;
        this.value = value;
        this.target = target;
        this.flags = (byte)flags;
    }

    /**
     * Always builds a mode 1 invoker, which pairs a String value with a ZeroArgFunction target.
     */
    public ActionInvoker(String value, ZeroArgFunction target, int tag, int flags) {
        this.mode = 1;
        this.value = value;
        this.target = target;
        this.flags = (byte)flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte mode = this.mode;
        Unit unit = KotlinUnitHolder.a;
        byte flags = this.flags;
        kotlin.Function target = this.target;
        Object value = this.value;

        switch (mode) {
            case 0 -> {
                ChainableModifier modifier = (ChainableModifier)value;
                Callback0 callback = (Callback0) target;
                // The second argument must be a non-null Integer, because the cast and getClass
                // below throw otherwise; its value is never read.
                ComposerBase composer = (ComposerBase)arg1;
                ((Integer)arg2).getClass();
                // Sets the lowest bit of the stored flags before Bits.bit, so flags 4 becomes 5.
                int updatedChanged = Bits.bit(flags | 1);
                FlowBuilder.renderCallback(updatedChanged, callback, composer, modifier);
            }
            case 1 -> {
                String name = (String)value;
                ZeroArgFunction label = (ZeroArgFunction) target;
                ComposerBase composer = (ComposerBase)arg1;
                ((Integer)arg2).getClass();
                CoroutineExceptions.handle(name, label, composer, Bits.bit(1), flags);
            }
            // Any mode other than 0 and 1, such as 2, lands here.
            default -> {
                MaterialTextStyle style = (MaterialTextStyle)value;
                Provider textProvider = (Provider) target;
                ComposerBase composer = (ComposerBase) arg1;
                ((Integer)arg2).getClass();
                int updatedChanged = Bits.bit(flags | 1);
                Text.render(style, textProvider, composer, updatedChanged);
            }
        }
        return unit;
    }
}
