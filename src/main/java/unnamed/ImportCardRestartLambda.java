package unnamed;

import kotlin.Unit;

/** Runs OnboardingScreensKt.ImportLinkCard again with the same callback. */
public final class ImportCardRestartLambda implements SuspendFunction2 {
    public final Action1 onImport;
    public final int changed;

    public ImportCardRestartLambda(Action1 onImport, int changed) {
        this.onImport = onImport;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        OnboardingScreensKt.ImportLinkCard(onImport, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
