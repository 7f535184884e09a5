package unnamed;

/**
 * What the chat readers parse with: the JSON format for the services' replies (unknown keys are
 * skipped, a null for a non-null element takes its default, numbers and strings read as either) and Kick's emote tag "[emote:id:name]"
 * (group 1 the id, group 2 the name).
 */
public final class KickParser {
    public static final JsonFormat json;
    public static final MediaUrlMatcher emoteTagPattern = new MediaUrlMatcher("\\[emote:(\\d+):([^\\]]*)\\]");

    static {
        JsonBuilder builder = new JsonBuilder(JsonFormat.DEFAULT);
        builder.ignoreUnknownKeys = true;
        builder.coerceInputValues = true;
        builder.isLenient = true;
        json = new JsonFormat(builder.build(), null);
    }

    private KickParser() {
    }
}
