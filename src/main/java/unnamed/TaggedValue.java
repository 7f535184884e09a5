/*
 * Wraps an object with a byte tag through TaggedContainer. Every stream and focus operation it
 * overrides throws UnsupportedOperationException, so only members inherited unchanged from
 * TaggedContainer do any work.
 */
package unnamed;

public final class TaggedValue extends TaggedContainer {
    public TaggedValue(Object obj, byte b) {
        super(obj, b);
    }

    // The stream and focus roles of TaggedContainer belong to other kinds; this one has none.
    @Override
    public void write(DataBuffer data) {
        throw new UnsupportedOperationException("TaggedValue is not a stream");
    }

    @Override
    public void flush() {
        throw new UnsupportedOperationException("TaggedValue is not a stream");
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("TaggedValue is not a stream");
    }

    @Override
    public Callback0 read(DataBuffer buf) {
        throw new UnsupportedOperationException("TaggedValue is not a stream");
    }

    @Override
    public void accept(FocusNode visitor) {
        throw new UnsupportedOperationException("TaggedValue is not a focus target");
    }
}
