package unnamed;

import kotlin.Unit;

/** Runs an onboarding composable of the view model again: kind 1 OnboardingScreen, 2 LanguagePicker. */
public final class ViewModelRestartLambda implements SuspendFunction2 {
    public final StreamSourcesViewModel viewModel;
    public final int changed;
    public final byte kind;

    public ViewModelRestartLambda(StreamSourcesViewModel viewModel, int changed, byte kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = Bits.updateChangedFlags(changed | 1);
        if (kind == 1) {
            OnboardingScreensKt.OnboardingScreen(viewModel, (Composer) composer, flags);
        } else {
            OnboardingScreensKt.LanguagePicker(viewModel, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
