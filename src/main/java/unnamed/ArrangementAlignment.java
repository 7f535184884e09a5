package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Where a spaced arrangement puts its children when they leave space over (free space, layout
 * direction) -> offset. Kind 3 keeps them at the start.
 */
public final class ArrangementAlignment implements Function2<Object, Object, Object> {
    public final byte kind;

    public ArrangementAlignment(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object freeSpace, Object layoutDirection) {
        if (kind == 3) {
            return 0;
        }
        throw new IllegalStateException("unknown kind " + kind);
    }
}
