package unnamed;

/** A request to put text on a target: the text, the range it came from, and an extra (or null). */
public final class TextTargetRequest {
    public final long range;
    public final Object extra;
    public final TextCopier.Target target;
    public final String text;

    public TextTargetRequest(long range, Object extra, TextCopier.Target target, String text) {
        this.range = range;
        this.extra = extra;
        this.target = target;
        this.text = text;
    }
}
