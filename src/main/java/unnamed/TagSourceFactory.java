package unnamed;

/**
 * The save half of one text-state saver in {@link DescriptorTable}, picked by kind: it turns a
 * value into a saveable form. Nothing in the app saves these values, and their value classes
 * are not part of it yet, so every kind refuses.
 */
public final class TagSourceFactory implements SuspendFunction2 {
    public final byte kind;

    public TagSourceFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        throw new UnsupportedOperationException("Saving text state of kind " + kind + " is not supported");
    }
}
