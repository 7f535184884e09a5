package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The alignment of a spaced arrangement as a function of (free space, layout direction) giving the
 * group's offset; kind 3 aligns to the top (or start), so the offset is 0.
 */
public final class AlignmentLambda implements Function2<Object, Object, Object> {
    public final byte kind;

    public AlignmentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object freeSpace, Object layoutDirection) {
        return 0;
    }
}
