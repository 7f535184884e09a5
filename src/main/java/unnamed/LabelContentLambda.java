package unnamed;

import app.brix.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The label of the onboarding confirm button: "Done" on the last step, "Save" on the server step
 * once a server URL is entered, else an arrow to the next step.
 */
public final class LabelContentLambda implements SuspendFunction2, Function3<Object, Object, Object, Object> {
    public final byte kind;
    public final OnboardingStep step;
    public final boolean hasServer;

    public LabelContentLambda(byte kind, OnboardingStep step, boolean hasServer) {
        this.kind = kind;
        this.step = step;
        this.hasServer = hasServer;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (!c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String text;
        if (step == OnboardingStep.DONE) {
            text = StringResources.stringResource(R.string.btn_done, c);
        } else if (step == OnboardingStep.SERVER && hasServer) {
            text = StringResources.stringResource(R.string.btn_save, c);
        } else {
            text = "\u2192";
        }
        SettingsComponentsKt.label(c, text, SettingsComponentsKt.typography(c).labelLarge, ColorValue.UNSPECIFIED, null, 1);
        return Unit.INSTANCE;
    }
}
