package unnamed;

import kotlin.Unit;

/** Runs one of the onboarding text composables again: kind 0 TitleText, 1 BodyText, 2 CaptionText. */
public final class StringRestartLambda implements SuspendFunction2 {
    public final String text;
    public final int changed;
    public final byte kind;

    public StringRestartLambda(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = Bits.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                OnboardingScreensKt.TitleText(text, (Composer) composer, flags);
                break;
            case 1:
                OnboardingScreensKt.BodyText(text, (Composer) composer, flags);
                break;
            default:
                OnboardingScreensKt.CaptionText(text, (Composer) composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
