package unnamed;

/**
 * The loader that takes no model: a registry answers with it when the only matching loaders are
 * the ones being built right now.
 */
public final class NoOpLoader implements ModelLoader {
    public final byte kind;

    public NoOpLoader(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean a(Object model) {
        return false;
    }

    @Override
    public DecodeResult b(Object model, int width, int height, ImageLoadOptions options) {
        return null;
    }
}
