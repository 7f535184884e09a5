package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

/**
 * Small functions R8 merged into one class, picked by kind. Kind 3 is the alignment of a spaced
 * arrangement (spacedBy with Alignment.Top): given the free space and the layout direction it
 * gives the offset of the group, 0, so the children start at the top or start.
 */
public final class MergedLambda implements Function2<Object, Object, Object> {
    public final byte kind;

    public MergedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object freeSpace, Object layoutDirection) {
        if (kind == 3) {
            return VerticalAlignment.Top.align(0, ((Number) freeSpace).intValue());
        }
        throw new IllegalStateException("MergedLambda kind " + kind);
    }

    /** A when over a closed set met a value it does not list. */
    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
