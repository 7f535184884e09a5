package unnamed;

/**
 * The restore half of one text-state saver in {@link DescriptorTable}, picked by kind: it turns
 * a saved form back into a value. Nothing in the app saves these values, and their value
 * classes are not part of it yet, so every kind refuses.
 */
public final class TagValueFactory implements Callback0 {
    public final byte kind;

    public TagValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        throw new UnsupportedOperationException("Restoring text state of kind " + kind + " is not supported");
    }
}
