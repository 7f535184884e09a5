package unnamed;

/** A span that marks one rendered emoji in a text; the whole span is one grapheme. */
public interface SpanMarker {
}
