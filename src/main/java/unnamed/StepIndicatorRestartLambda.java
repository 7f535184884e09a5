package unnamed;

import kotlin.Unit;

/** Runs OnboardingScreensKt.StepIndicator again with the same position. */
public final class StepIndicatorRestartLambda implements SuspendFunction2 {
    public final int current;
    public final int total;
    public final int changed;

    public StepIndicatorRestartLambda(int current, int total, int changed) {
        this.current = current;
        this.total = total;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        OnboardingScreensKt.StepIndicator(current, total, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
