/*
 * Holds a mutable wildcard pattern, starting as "*", in a TaggedContainer built with tag byte 6.
 * Every stream and focus method throws UnsupportedOperationException, so callers must not send
 * data or focus visits to this kind.
 */
package unnamed;

public final class WildcardConfig extends TaggedContainer implements Wildcard {
    public String pattern = "*";

    public WildcardConfig() {
        super((byte) 6);
    }

    // The stream and focus roles of TaggedContainer belong to other kinds; this one has none.
    @Override
    public void write(DataBuffer data) {
        throw new UnsupportedOperationException("WildcardConfig is not a stream");
    }

    @Override
    public void flush() {
        throw new UnsupportedOperationException("WildcardConfig is not a stream");
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("WildcardConfig is not a stream");
    }

    @Override
    public Callback0 read(DataBuffer buf) {
        // read also throws, rather than returning a Callback0.
        throw new UnsupportedOperationException("WildcardConfig is not a stream");
    }

    @Override
    public void accept(FocusNode visitor) {
        throw new UnsupportedOperationException("WildcardConfig is not a focus target");
    }
}
