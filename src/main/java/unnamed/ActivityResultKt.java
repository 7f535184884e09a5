package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/** rememberLauncherForActivityResult: a launcher of the contract on the composition's activity. */
public final class ActivityResultKt {
    private ActivityResultKt() {
    }

    public static Launcher rememberLauncher(ResultContract contract, Action1 callback, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.empty) {
            while (!(context instanceof ComponentActivityBase) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            remembered = new Launcher((ComponentActivityBase) context, contract, callback);
            composer.updateRememberedValue(remembered);
        }
        Launcher launcher = (Launcher) remembered;
        // The latest callback is the one told of a result.
        launcher.callback = callback;
        return launcher;
    }
}
