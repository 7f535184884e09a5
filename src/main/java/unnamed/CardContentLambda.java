package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.brix.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The contents of two onboarding cards (column content), picked by kind. Kind 1 is the server
 * form: name, address and stream key fields. Kind 2 is the import-link card: the link field,
 * "Paste from clipboard", and "Import", which passes the link to onImport (a blank link shows the
 * invalid-link note instead).
 */
public final class CardContentLambda implements Function3<Object, Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public CardContentLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    /** A single-line text field showing state's text; each edit writes the new text to state. */
    static void textField(Composer c, MutableState state, String label) {
        Callback0 onChange = text -> {
            state.setValue(text);
            return Unit.INSTANCE;
        };
        CameraHelpersKt.textField((String) state.getValue(), onChange, Padding.FILL_WIDTH, false, null, SettingsComponentsKt.textLabel(-1913374422, label),
                null, null, null, false, null, null, null, true, 0, 0, null, null, c, 1573248, 12582912, 8257464);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Modifier padded = SizeModifiers.padding(SettingsComponentsKt.fillWidth(null), 16f, 12f);
        if (kind == 1) {
            SettingsComponentsKt.column(c, padded, 8f, () -> {
                textField(c, (MutableState) first, StringResources.stringResource(R.string.field_name, c));
                textField(c, (MutableState) second, "URL");
                SettingsComponentsKt.label(c, StringResources.stringResource(R.string.field_url_hint_srtla, c),
                        SettingsComponentsKt.typography(c).bodySmall, SettingsComponentsKt.muted(c), null, 0);
                textField(c, (MutableState) third, "Stream key");
            });
            return Unit.INSTANCE;
        }
        MutableState input = (MutableState) first;
        Object onImport = second;
        MutableState invalid = (MutableState) third;
        Context context = (Context) fourth;
        SettingsComponentsKt.column(c, padded, 8f, () -> {
            SettingsComponentsKt.label(c, StringResources.stringResource(R.string.config_transfer_hint, c),
                    SettingsComponentsKt.typography(c).bodySmall, SettingsComponentsKt.muted(c), null, 0);
            textField(c, input, StringResources.stringResource(R.string.config_field_link, c));
            if (Boolean.TRUE.equals(invalid.getValue())) {
                SettingsComponentsKt.label(c, StringResources.stringResource(R.string.field_url_invalid, c),
                        SettingsComponentsKt.typography(c).bodySmall, SettingsComponentsKt.error(c), null, 0);
            }
            SettingsComponentsKt.row(c, null, 8f, () -> {
                SettingsComponentsKt.button(c, (Function0<Object>) () -> {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
                    if (clip != null && clip.getItemCount() > 0) {
                        input.setValue(String.valueOf(clip.getItemAt(0).coerceToText(context)));
                    }
                    return Unit.INSTANCE;
                }, null, true, StringResources.stringResource(R.string.btn_paste_clipboard, c), false);
                SettingsComponentsKt.button(c, (Function0<Object>) () -> {
                    String link = String.valueOf(input.getValue()).trim();
                    invalid.setValue(link.isEmpty());
                    if (!link.isEmpty()) {
                        SettingsComponentsKt.call(onImport, link);
                    }
                    return Unit.INSTANCE;
                }, null, true, StringResources.stringResource(R.string.btn_import, c), true);
            });
        });
        return Unit.INSTANCE;
    }
}
