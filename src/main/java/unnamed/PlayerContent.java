package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A clickable surface (Material Surface with onClick) of the given colours and elevation. */
public final class PlayerContent {
    private PlayerContent() {
    }

    /** content is a composable lambda (composer, changed), or a function of the composer. */
    public static void draw(Object onClick, ContextElementBase modifier, long color, long contentColor, int enabled, float elevation,
            Object content, Composer composer, int changed) {
        composer.startRestartGroup(-1484286390);
        Modifier decorated = SurfaceStyles.decorate(modifier == null ? Modifier.INSTANCE : modifier, null,
                SurfaceStyles.resolveColor(color, elevation, composer), null, elevation);
        Function2 body = content instanceof Function2 ? (Function2) content : (c, ignored) -> ((Function1) content).invoke(c);
        SurfaceKt.surface(onClick, decorated, enabled != 0, null, ColorValue.UNSPECIFIED, contentColor, null, body, composer);
        SettingsComponentsKt.restart(composer, nc -> draw(onClick, modifier, color, contentColor, enabled, elevation, content, nc,
                changed | 1));
    }
}
