package unnamed;

/** Where a Twitch emote sits in a message: first and last code point index (inclusive) and the emote id. */
public final class EmoteSpan {
    public final Integer start;
    public final Integer end;
    public final String id;

    public EmoteSpan(Integer start, Integer end, String id) {
        this.start = start;
        this.end = end;
        this.id = id;
    }
}
