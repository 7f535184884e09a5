package unnamed;

/** The content type of a lazy list item added without one (kind 16): null for every index. */
public final class ContentHolder implements Callback0 {
    public final byte kind;

    public ContentHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
