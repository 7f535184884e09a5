package unnamed;

/** The easing of things that go out (FastOutLinearIn): slow at first, leaving fast. */
public final class ExitEasing {
    public static final EasingCurve curve = new EnterEasing.Bezier(0.4f, 0f, 1f, 1f);

    private ExitEasing() {
    }
}
