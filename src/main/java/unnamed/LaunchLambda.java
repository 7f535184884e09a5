package unnamed;

import kotlin.Unit;

/** Asks for the onboarding's runtime permissions through the launcher. */
public final class LaunchLambda implements Action0 {
    public final Launcher launcher;
    public final byte kind;

    public LaunchLambda(Launcher launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        launcher.launch(OnboardingScreensKt.requiredPermissions);
        return Unit.INSTANCE;
    }
}
