package unnamed;

import app.brix.R;
import kotlin.Unit;

/**
 * The form of the server editor, in the scaffold's padding: name and type, address (marked when
 * invalid) with the prefer-IPv4 switch, the stream key (shown as dots until revealed), the SRT
 * latency for SRT(LA) servers, and Delete for a saved server.
 */
public final class ServerFormContent implements ComposableFunction {
    public final String serverId;
    public final BooleanState name;
    public final BooleanState type;
    public final boolean addressValid;
    public final BooleanState address;
    public final BooleanState streamKey;
    public final BooleanState showKey;
    public final BooleanState preferIpv4;
    public final BooleanState latency;
    public final BooleanState deleteDialog;

    public ServerFormContent(String serverId, BooleanState name, BooleanState type, boolean addressValid, BooleanState address,
            BooleanState streamKey, BooleanState showKey, BooleanState preferIpv4, BooleanState latency, BooleanState deleteDialog) {
        this.serverId = serverId;
        this.name = name;
        this.type = type;
        this.addressValid = addressValid;
        this.address = address;
        this.streamKey = streamKey;
        this.showKey = showKey;
        this.preferIpv4 = preferIpv4;
        this.latency = latency;
        this.deleteDialog = deleteDialog;
    }

    @Override
    public Object invoke(Object padding, Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        Modifier body = ScrollKt.verticalScroll((UiModifier) SizeModifiers.padding(SizeModifiers.padding(SizeModifiers.FILL_SIZE,
                (ContainerScope) padding), 16f, 8f), ScrollKt.rememberScrollState(c), true);
        SettingsComponentsKt.column(c, body, 8f, () -> {
            Sections.section(null, new StreamSettingsSection(name, type, (byte) 0), c, 0);
            Sections.section(null, new StreamSettingsSection(preferIpv4, address, (byte) 1), c, 0);
            String text = (String) address.getValue();
            if (!addressValid && text != null && !text.trim().isEmpty()) {
                c.startReplaceableGroup(1912600410);
                SettingsComponentsKt.label(c, StringResources.stringResource(R.string.field_url_invalid, c),
                        SettingsComponentsKt.typography(c).bodySmall, SettingsComponentsKt.error(c), null, 0);
                c.endGroup(false);
            } else {
                c.startReplaceableGroup(1912600411);
                c.endGroup(false);
            }
            Sections.section(null, (ComposableFunction) (scope, nc, flags) -> {
                Composer k = (Composer) nc;
                boolean reveal = Boolean.TRUE.equals(showKey.getValue());
                SettingsComponentsKt.row(k, SettingsComponentsKt.fillWidth(null), 4f, () -> {
                    SettingsComponentsKt.box(k, new WeightModifier(1f, true), () -> Sections.field(k, streamKey,
                            SettingsComponentsKt.textLabel(77439773, StringResources.stringResource(R.string.twitch_perm_stream_key, k)), null,
                            reveal ? null : new BulletMaskTransform()));
                    SettingsComponentsKt.textButton(k, reveal ? "\u2022\u2022\u2022" : "abc", (Action0) () -> {
                        showKey.setValue(!reveal);
                        return Unit.INSTANCE;
                    }, SettingsComponentsKt.muted(k));
                });
                if (type.getValue() == ServerType.SRTLA) {
                    k.startReplaceableGroup(1912600412);
                    Sections.field(k, latency, SettingsComponentsKt.textLabel(70205762, "Latency (ms)"), FieldOptionPresets.STANDARD, null);
                    k.endGroup(false);
                } else {
                    k.startReplaceableGroup(1912600413);
                    k.endGroup(false);
                }
                return Unit.INSTANCE;
            }, c, 0);
            if (serverId != null) {
                c.startReplaceableGroup(1912600414);
                SettingsComponentsKt.textButton(c, StringResources.stringResource(R.string.btn_delete, c), (Action0) () -> {
                    deleteDialog.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, SettingsComponentsKt.error(c));
                c.endGroup(false);
            } else {
                c.startReplaceableGroup(1912600415);
                c.endGroup(false);
            }
        });
        return Unit.INSTANCE;
    }
}
