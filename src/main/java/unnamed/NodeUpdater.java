package unnamed;

/**
 * A merged function object picked by kind. Kinds 0..3 set a property of a layout node like the
 * NodeSetter of that kind (modifier, measure policy, locals, key hash). Kind 24 is a composable
 * body (composer, changed) with nothing to emit.
 */
public final class NodeUpdater implements SuspendFunction2 {
    public final byte kind;

    public NodeUpdater(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind <= 3) {
            return new NodeSetter(kind).invoke(first, second);
        }
        if (kind == 24) {
            Composer composer = Composer.of(first);
            if (!composer.shouldExecute(((Integer) second) & 1, (((Integer) second) & 3) != 2)) {
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("unknown kind " + kind);
    }
}
