package unnamed;

/** "Skip setup" (kind 0): the onboarding is marked done and the app goes on to its main screen. */
public final class FinishLambda implements Action0 {
    public final StreamSourcesViewModel viewModel;
    public final byte kind;

    public FinishLambda(StreamSourcesViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /** Saves the settings with onboardingDone set. */
    static void finish(StreamSourcesViewModel viewModel) {
        AppSettings settings = (AppSettings) viewModel.stateFlow.getValue();
        SettingsViewModel.replace(viewModel, AppSettings.copy(settings, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, Boolean.TRUE, null, null, 0xFFFFF & ~0x20000), true);
    }

    @Override
    public Object invoke() {
        finish(viewModel);
        return kotlin.Unit.INSTANCE;
    }
}
