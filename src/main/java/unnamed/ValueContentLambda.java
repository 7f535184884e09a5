package unnamed;

import app.brix.core.ServerProfile;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of two onboarding cards: kind 7 one permission row per entry of the grant map, kind 8
 * the servers an import request brings (name and address, one per line).
 */
public final class ValueContentLambda implements ComposableFunction, SuspendFunction2 {
    public final Object value;
    public final byte kind;

    public ValueContentLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (!c.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 7) {
            for (Object entry : ((Map) value).entrySet()) {
                Map.Entry grant = (Map.Entry) entry;
                c.startReplaceableGroup(grant.getKey().hashCode());
                OnboardingScreensKt.PermissionRow((String) grant.getKey(), (Boolean) grant.getValue(), c, 0);
                c.endGroup(false);
            }
        } else {
            AppTypography type = SettingsComponentsKt.typography(c);
            for (Object server : ((ImportRequest) value).config.serverProfiles) {
                ServerProfile profile = (ServerProfile) server;
                SettingsComponentsKt.label(c, profile.name + " \u00b7 " + profile.baseUrl, type.bodyMedium,
                        SettingsComponentsKt.muted(c), null, 2);
            }
        }
        return Unit.INSTANCE;
    }
}
