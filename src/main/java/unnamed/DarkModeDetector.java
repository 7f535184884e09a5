package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** A one-argument function picked by kind. Kind 15 tells from Resources whether night mode is on. */
public final class DarkModeDetector implements Function1<Object, Object> {
    public final byte kind;

    public DarkModeDetector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 15:
                Configuration configuration = ((Resources) arg).getConfiguration();
                return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            default:
                throw new IllegalStateException("DarkModeDetector kind " + kind);
        }
    }
}
