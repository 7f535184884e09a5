package unnamed;

import kotlin.Unit;

/** Runs OnboardingScreensKt.PermissionRow again with the same permission and grant flag. */
public final class StringFlagRestartLambda implements SuspendFunction2 {
    public final String text;
    public final boolean flag;
    public final int changed;
    public final byte kind;

    public StringFlagRestartLambda(String text, boolean flag, int changed, byte kind) {
        this.text = text;
        this.flag = flag;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        OnboardingScreensKt.PermissionRow(text, flag, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
