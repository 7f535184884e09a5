package unnamed;

import kotlin.Unit;

/**
 * A result callback picked by kind. Kind 12 receives a permission result and bumps a counter
 * state, so the screen reads the grant states again.
 */
public final class ResultLambda implements Action1 {
    public final Object target;
    public final byte kind;

    public ResultLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        if (kind == 12) {
            IntState refresh = (IntState) target;
            refresh.setInt(refresh.getInt() + 1);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No result callback of kind " + kind);
    }
}
