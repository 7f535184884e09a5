package unnamed;

import app.brix.R;
import app.brix.core.Scene;
import app.brix.core.ServerProfile;
import app.brix.core.StreamProfile;
import kotlin.Unit;

/**
 * The top bar of a profile editor (kind 2 server, 1 stream profile, 3 widget, 4 scene): back, the name being edited,
 * and Save, enabled while the input is valid; Save stores the edited profile and goes back.
 */
public final class EditorTopBar implements SuspendFunction2 {
    public final String id;
    public final ZeroArgFunction onNavigateBack;
    public final StreamSourcesViewModel viewModel;
    public final Object edited;
    public final boolean valid;
    public final ReadableValue name;
    public final byte kind;

    public EditorTopBar(String id, ZeroArgFunction onNavigateBack, StreamSourcesViewModel viewModel, Object edited, boolean valid,
            ReadableValue name, byte kind) {
        this.id = id;
        this.onNavigateBack = onNavigateBack;
        this.viewModel = viewModel;
        this.edited = edited;
        this.valid = valid;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (!c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Action0 save = () -> {
            if (kind == 2) {
                viewModel.upsertSource((ServerProfile) edited);
            } else if (kind == 3) {
                viewModel.upsertRoute((app.brix.core.SceneWidget) edited);
            } else if (kind == 4) {
                viewModel.upsertScene((Scene) edited);
            } else {
                viewModel.upsertProfile((StreamProfile) edited);
            }
            onNavigateBack.invoke();
            return Unit.INSTANCE;
        };
        // A server or stream profile shows the name Save stores ("Unnamed" while the name is blank, as for a new one).
        String title = kind == 2 ? ((ServerProfile) edited).name
                : kind == 1 ? ((StreamProfile) edited).name : String.valueOf(name.getValue());
        SettingsComponentsKt.row(c, SizeModifiers.padding(SettingsComponentsKt.fillWidth(null), 8f, 8f), 8f, () -> {
            SettingsComponentsKt.box(c, SizeModifiers.padding(SettingsComponentsKt.clickable(null, true, onNavigateBack, null), 8f, 8f),
                    () -> new SettingsScreenLambda((byte) 3).invoke(c, 0));
            SettingsComponentsKt.label(c, title, SettingsComponentsKt.typography(c).titleLarge, SettingsComponentsKt.onSurface(c),
                    new WeightModifier(1f, true), 1);
            SettingsComponentsKt.filledButton(c, StringResources.stringResource(R.string.btn_save, c), save, valid, null);
        });
        return Unit.INSTANCE;
    }
}
