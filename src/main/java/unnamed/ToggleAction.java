package unnamed;

import kotlin.Unit;

/**
 * The remove action of a profile row (kind 19 a server profile, 18 a stream profile): marks the
 * profile in target for the removal dialog. The last stream profile can't be removed.
 */
public final class ToggleAction implements TypedZeroArgFunction {
    public final Object profile;
    public final ReadableValue settings;
    public final MutableStateHolder target;
    public final byte kind;

    public ToggleAction(Object profile, ReadableValue settings, MutableStateHolder target, byte kind) {
        this.profile = profile;
        this.settings = settings;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 18 || ((AppSettings) settings.getValue()).streamProfiles.size() > 1) {
            target.setValue(profile);
        }
        return Unit.INSTANCE;
    }
}
