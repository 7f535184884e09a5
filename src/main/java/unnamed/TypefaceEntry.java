package unnamed;

/** The last typeface a resolver gave, kept with the entry before it. */
public final class TypefaceEntry {
    public final TypefaceResult result;
    public final TypefaceEntry previous;
    public final Object value;

    public TypefaceEntry(TypefaceResult result, TypefaceEntry previous) {
        this.result = result;
        this.previous = previous;
        this.value = result.value;
    }
}
