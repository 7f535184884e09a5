package unnamed;

import kotlin.jvm.functions.Function1;

/** A merged node visitor picked by kind; kind 3 keeps the first node it meets in holder and stops. */
public final class AncestorVisitor implements Function1<Object, Object> {
    public final ObjectIdentifier holder;
    public final byte kind;

    public AncestorVisitor(ObjectIdentifier holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        if (kind != 3) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        holder.value = node;
        return Boolean.FALSE;
    }
}
