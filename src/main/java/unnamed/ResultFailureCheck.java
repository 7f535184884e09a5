package unnamed;

/** Short-named form of {@link ResultChecks#throwOnFailure}. */
public final class ResultFailureCheck {
    private ResultFailureCheck() {
    }

    public static void o(Object result) {
        ResultChecks.throwOnFailure(result);
    }
}
