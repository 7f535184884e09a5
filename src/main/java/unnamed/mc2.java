package unnamed;

/** Binds a drag scope to the state it drags. */
public final class mc2 {
    private mc2() {
    }

    public static void E(oe scope, qe state) {
        scope.a = state;
        scope.e = state.W::getValue;
    }
}
