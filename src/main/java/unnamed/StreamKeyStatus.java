package unnamed;

import app.brix.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The result line under "Add Twitch server" (kind 0, a lazy item): a check mark when the server
 * was added, the failure text when the stream key couldn't be read.
 */
public final class StreamKeyStatus implements Function3<Object, Object, Object, Object> {
    public final byte kind;
    public final boolean added;

    public StreamKeyStatus(byte kind, boolean added) {
        this.kind = kind;
        this.added = added;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        String text = added ? "\u2713 " + StringResources.stringResource(R.string.twitch_add_server, c)
                : StringResources.stringResource(R.string.twitch_server_failed, c);
        SettingsComponentsKt.label(c, text, SettingsComponentsKt.typography(c).bodySmall,
                added ? SettingsComponentsKt.primary(c) : SettingsComponentsKt.error(c),
                SizeModifiers.padding(Modifier.INSTANCE, 16f, 4f), 0);
        return Unit.INSTANCE;
    }
}
