package unnamed;

/** Short-named form of {@link ResultChecks#throwOnFailure}. */
public final class y92 {
    private y92() {
    }

    public static void o(Object result) {
        ResultChecks.throwOnFailure(result);
    }
}
