/*
 * Wraps an AudioSession as a zero-argument function. Invoking it calls onConfirm when kind is 0
 * and onCancel for any other kind, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackInvoker implements ZeroArgFunction {
    public final byte kind;
    public final AudioSession callback;

    public CallbackInvoker(AudioSession sink, byte kind) {
        this.kind = kind;
        this.callback = sink;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AudioSession sink = this.callback;
        switch (kind) {
            case 0:
                sink.onConfirm();
                return unit;
            default:
                sink.onCancel();
                return unit;
        }
    }
}
