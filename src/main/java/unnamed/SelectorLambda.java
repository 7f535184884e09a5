package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A merged function object picked by kind. Kind 10 builds a cached drawing: the draw node's
 * painter runs on the cache scope, which stores the DrawResult.
 */
public final class SelectorLambda implements Function0<Object> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public SelectorLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 10) {
            ((EventedDrawCanvas) first).painter.invoke(second);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("unknown kind " + kind);
    }
}
