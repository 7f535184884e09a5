package unnamed;

/** Resolves font requests to typefaces (FontFamilyResolver): loader does the work, lastResult is the last answer. */
public final class FontResolver {
    public final Object loader;
    public TypefaceEntry lastResult;

    public FontResolver(Object loader) {
        this.loader = loader;
    }
}
