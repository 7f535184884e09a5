/*
 * Function object bound to a receiver, whose kind byte picks one of three bodies. Kind 0 passes an
 * int and a Composer to a Provider. The other kinds take a Duration and launch an input lambda on
 * a scroll session's coroutine scope.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SwitchingInvoker extends BaseFunction implements SuspendFunction2 {
    public final byte kind;

    public SwitchingInvoker(int arity, Object receiver, Class owner, String name, String signature, int id, byte kind) {
        super(arity, receiver, owner, name, signature, id);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte i = kind;
        Unit u = Unit.INSTANCE;

        switch (i) {
            case 0: {
                Composer composer = (Composer) first;
                int n = ((Number) second).intValue();
                ((Provider) this.receiver).provide(n, composer);
                return u;
            }

            case 1: {
                long value = ((Duration) first).value;
                Continuation b26 = (Continuation) second;
                ScrollSession mu = (ScrollSession) this.receiver;
                // Launches the lambda and returns Unit at once, so the caller does not wait for
                // the launched work; kind 1 uses lambda tag 2, and any other kind uses tag 3.
                Coroutines.launch(mu.scope.getCoroutineContext(), null, new InputSuspendLambda(mu, value, null, (byte) 2), 3);
                return u;
            }
            default: {
                long value1 = ((Duration) first).value;
                Continuation b29 = (Continuation) second;
                ScrollSession mu1 = (ScrollSession) this.receiver;
                Coroutines.launch(mu1.scope.getCoroutineContext(), null, new InputSuspendLambda(mu1, value1, null, (byte) 3), 3);
                return u;
            }
        }
    }
}
