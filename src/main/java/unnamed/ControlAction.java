package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.brix.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One row of the Audio page (a lazy item), picked by kind: 5 sample rate, 6 bitrate, 7 stereo or
 * mono, 8 microphone source and gain, 9 audio processing of the microphone. Each change goes
 * through a {@link ControlActionHandler} of the matching kind, which saves the audio settings; the
 * source goes through {@link DispatchLambda} 8 and 9.
 */
public final class ControlAction implements Function3<Object, Object, Object, Object> {
    static final int[] SAMPLE_RATES = {44100, 48000};
    static final int[] BITRATES = {64, 96, 128, 160, 192, 256, 320};

    public final byte kind;
    public final AudioSettings state;
    public final StreamSourcesViewModel control;

    public ControlAction(byte kind, AudioSettings state, StreamSourcesViewModel control) {
        this.kind = kind;
        this.state = state;
        this.control = control;
    }

    private static List choices(int[] values, String unit) {
        List items = new ArrayList();
        for (int v : values) {
            items.add(new Option(v, v + " " + unit));
        }
        return items;
    }

    /**
     * The microphone source: a route saved with its only matching device (DispatchLambda 8); with
     * more than one, a picker of the devices saves the one chosen (DispatchLambda 9).
     */
    private void micSource(Composer c) {
        StateValueHolder picking = SettingsComponentsKt.remember(c, null);
        List items = new ArrayList();
        for (AudioRoute r : AudioRoute.values()) {
            items.add(new Option(r, r.name().charAt(0) + r.name().substring(1).toLowerCase().replace('_', ' ')));
        }
        Context context = (Context) c.consume(AndroidLocals.context);
        SettingsComponentsKt.render(StringResources.stringResource(R.string.onboarding_perm_mic, c), items, state.micSource,
                state.micDeviceName.isEmpty() ? null : state.micDeviceName, true, new DispatchLambda(context, control, state, picking,
                        (byte) 8), c, 0, 0);
        AudioRoute route = (AudioRoute) picking.getValue();
        c.startReplaceableGroup(route == null ? 1626353312 : 1626353313);
        if (route != null) {
            Sections.confirmDialog(StringResources.stringResource(R.string.mic_device_pick_title, c), null,
                    StringResources.stringResource(R.string.btn_cancel, c), () -> {
                        picking.setValue(null);
                        return Unit.INSTANCE;
                    }, null, null, false, (Function2<Object, Object, Object>) (nc, f) -> {
                        for (String name : CameraHelpersKt.resolveRoutes(context, route)) {
                            SettingsComponentsKt.textButton(c, name, (Function0<Object>) () -> new DispatchLambda(control, state, route,
                                    picking, (byte) 9).invoke(name), SettingsComponentsKt.primary(c));
                        }
                        return Unit.INSTANCE;
                    }, c, 0, 0);
        }
        c.endGroup(false);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        switch (kind) {
            case 5:
                SettingsComponentsKt.render("Sample rate", choices(SAMPLE_RATES, "Hz"), state.sampleRate, null, true,
                        new ControlActionHandler((byte) 2, state, control), c, 0, 0);
                break;
            case 6:
                SettingsComponentsKt.render("Bitrate", choices(BITRATES, "kbps"), state.bitrateKbps, null, true,
                        new ControlActionHandler((byte) 3, state, control), c, 0, 0);
                break;
            case 7:
                SettingsComponentsKt.switchSetting(StringResources.stringResource(R.string.audio_stereo, c),
                        StringResources.stringResource(state.stereo ? R.string.audio_stereo : R.string.audio_mono, c), state.stereo,
                        false, new ControlActionHandler((byte) 4, state, control), c, 0, 0);
                break;
            case 8:
                micSource(c);
                c.startReplaceableGroup(1626353311);
                SettingsComponentsKt.column(c, SizeModifiers.padding(SettingsComponentsKt.fillWidth(null), 16f, 8f), 4f, () -> {
                    SettingsComponentsKt.label(c, "Microphone gain: " + Math.round(state.micGain * 100) + "%",
                            SettingsComponentsKt.typography(c).bodyLarge, SettingsComponentsKt.onSurface(c), null, 1);
                    Sliders.slider(state.micGain, new ControlActionHandler((byte) 1, state, control), SettingsComponentsKt.fillWidth(null),
                            true, new FloatRange(0f, 2f), 39, (kotlin.jvm.functions.Function0<Object>) () -> {
                                // A drag keeps the gain in memory; letting go saves it.
                                control.persist();
                                return Unit.INSTANCE;
                            }, null, null, c, 0, 0);
                });
                c.endGroup(false);
                break;
            default: {
                List items = new ArrayList();
                for (AudioProcessing p : AudioProcessing.values()) {
                    items.add(new Option(p, p.name().charAt(0) + p.name().substring(1).toLowerCase().replace('_', ' ')));
                }
                SettingsComponentsKt.render("Processing", items, state.processing, null, false,
                        new ControlActionHandler((byte) 0, state, control), c, 0, 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
