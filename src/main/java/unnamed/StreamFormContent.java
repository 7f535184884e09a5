package unnamed;

import app.brix.R;
import kotlin.Unit;

/**
 * The form of the stream profile editor, in the scaffold's padding: name and codec, the video
 * size, frame rate, bitrate and keyframe interval, and the adaptive bitrate switch with its
 * bitrates and algorithm. Numbers are edited as text.
 */
public final class StreamFormContent implements ComposableFunction {
    public final BooleanState name;
    public final BooleanState codec;
    public final ReadableValue settings;
    public final BooleanState width;
    public final BooleanState height;
    public final BooleanState fps;
    public final BooleanState bitrate;
    public final StreamSourcesViewModel viewModel;
    public final BooleanState keyframe;
    public final BooleanState abrEnabled;
    public final BooleanState abrTarget;
    public final BooleanState abrAlgorithm;
    public final BooleanState abrMinimum;
    public final BooleanState abrInitial;

    public StreamFormContent(BooleanState name, BooleanState codec, ReadableValue settings, BooleanState width, BooleanState height,
            BooleanState fps, BooleanState bitrate, StreamSourcesViewModel viewModel, BooleanState keyframe, BooleanState abrEnabled,
            BooleanState abrTarget, BooleanState abrAlgorithm, BooleanState abrMinimum, BooleanState abrInitial) {
        this.name = name;
        this.codec = codec;
        this.settings = settings;
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.bitrate = bitrate;
        this.viewModel = viewModel;
        this.keyframe = keyframe;
        this.abrEnabled = abrEnabled;
        this.abrTarget = abrTarget;
        this.abrAlgorithm = abrAlgorithm;
        this.abrMinimum = abrMinimum;
        this.abrInitial = abrInitial;
    }

    @Override
    public Object invoke(Object padding, Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        Modifier body = ScrollKt.verticalScroll((UiModifier) SizeModifiers.padding(SizeModifiers.padding(SizeModifiers.FILL_SIZE,
                (ContainerScope) padding), 16f, 8f), ScrollKt.rememberScrollState(c), true);
        SettingsComponentsKt.column(c, body, 8f, () -> {
            Sections.section(null, new StreamSettingsSection(name, codec, (byte) 2), c, 0);
            Sections.section(null, (ComposableFunction) (scope, nc, flags) -> {
                Composer k = (Composer) nc;
                TextFieldKeyboardOptions number = FieldOptionPresets.STANDARD;
                SettingsComponentsKt.row(k, SettingsComponentsKt.fillWidth(null), 8f, () -> {
                    SettingsComponentsKt.box(k, new WeightModifier(1f, true),
                            () -> Sections.field(k, width, SettingsComponentsKt.textLabel(79859270, "Width"), number, null));
                    SettingsComponentsKt.box(k, new WeightModifier(1f, true),
                            () -> Sections.field(k, height, SettingsComponentsKt.textLabel(96681194, "Height"), number, null));
                });
                Sections.field(k, fps, new Provider(-1599212281, false, new ResourceLabelLambda((byte) 0)), number, null);
                Sections.field(k, bitrate, SettingsComponentsKt.textLabel(99311715, "kbps"), number, null);
                Sections.field(k, keyframe, new Provider(-1599212280, false, new ResourceLabelLambda((byte) 1)), number, null);
                return Unit.INSTANCE;
            }, c, 0);
            Sections.section(null, new SettingsContentLambda2(abrEnabled, abrTarget, abrAlgorithm, abrMinimum, abrInitial), c, 0);
            SettingsComponentsKt.label(c, StringResources.stringResource(R.string.field_keyframe_hint, c),
                    SettingsComponentsKt.typography(c).bodySmall, SettingsComponentsKt.muted(c), null, 0);
        });
        return Unit.INSTANCE;
    }
}
