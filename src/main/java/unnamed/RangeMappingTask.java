package unnamed;

/** The work of resolving one range of a text with a resolver. */
public final class RangeMappingTask {
    public final long range;
    public final Object extra;
    public final TextRangeResolver resolver;
    public final String text;

    public RangeMappingTask(long range, Object extra, TextRangeResolver resolver, String text) {
        this.range = range;
        this.extra = extra;
        this.resolver = resolver;
        this.text = text;
    }
}
