package unnamed;

/** Builds result values: a failure carries the exception in place of a value. */
public final class Results {
    private Results() {
    }

    public static Failure failure(Throwable exception) {
        return new Failure(exception);
    }
}
