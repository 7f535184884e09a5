package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A merged composable lambda (composer, changed) picked by kind. Kind 1 is the top bar of the
 * network priorities page: a back arrow that calls onBack when tapped, and the page's title.
 */
public final class BackButton implements Function2<Object, Object, Object> {
    public final Function0 onBack;
    public final byte kind;

    public BackButton(Function0 onBack, byte kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 1) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        return new SettingsScreenContent((ZeroArgFunction) onBack::invoke, (byte) 1).invoke(composer, changed);
    }
}
