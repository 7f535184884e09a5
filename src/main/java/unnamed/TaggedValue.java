package unnamed;

/**
 * Adds nothing to TaggedContainer; both arguments pass straight through.
 */
public final class TaggedValue extends TaggedContainer {
    public TaggedValue(Object obj, byte b) {
        super(obj, b);
    }
}
