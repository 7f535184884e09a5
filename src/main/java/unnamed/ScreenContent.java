/*
 * Composable lambda that draws the step indicator for a stored width and height.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenContent implements SuspendFunction2 {
    public final int widthDp;
    public final int heightDp;

    @Override
    public final Object invoke(Object composer, Object intRaw) {
        Composer composerInstance = (Composer) composer;
        ((Integer) intRaw).getClass();
        // Passes changed flags of Bits.mask(1) to StepIndicator instead of deriving them from the
        // incoming integer.
        int changedFlags = Bits.mask(1);
        OnboardingScreensKt.StepIndicator(widthDp, heightDp, composerInstance, changedFlags);

        return Unit.INSTANCE;
    }

    public ScreenContent(int i, int i2, int val) {
        this.widthDp = i;
        this.heightDp = i2;
    }
}
