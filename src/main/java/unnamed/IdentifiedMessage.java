package unnamed;

/** The Moblink answer to a relay's identify: the result by name ("ok", "wrongPassword"). */
public final class IdentifiedMessage extends LazyFactory {
    /** An identify result, written as an object key. */
    public static final class Result {
        public final String name;

        public Result(String name) {
            this.name = name;
        }
    }

    public final Result identity;

    public IdentifiedMessage(Result identity) {
        this.identity = identity;
    }
}
