package unnamed;

import app.brix.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Statics R8 gathered under one name: the labels of the server, stream profile and adaptive
 * bitrate fields and of the save-preset button (content lambdas), the colour roles and sizes of a
 * radio button, the typography and colour scheme of the current composition, colours from ARGB
 * ints, a focus request, the start of a sequence block, and the DTLS handshake of a WHIP session.
 */
public final class DtlsHandshake {
    /** The server's name field. */
    public static final Provider protocolFieldLabel = label(-1150270135, R.string.field_name, null);
    /** The server's address field. */
    public static final Provider addressFieldLabel = label(-1150265410, 0, "URL");
    /** The stream profile's name field. */
    public static final Provider codecFieldLabel = label(-1150260685, R.string.field_name, null);
    /** The adaptive bitrate fields: target, minimum and starting bitrate. */
    public static final Provider TITLE = label(1436094226, R.string.field_abr_target, null);
    public static final Provider SUBTITLE = label(1436098951, R.string.field_abr_min, null);
    public static final Provider VALUE = label(1436103676, R.string.field_abr_init, null);
    /** The label of the save-preset button. */
    public static final Provider content = label(-1597305390, R.string.btn_save, null);

    /** A radio button's colour roles: selected, unselected, and both when disabled. */
    public static final ColorToken SELECTED_COLOR = ColorToken.Primary;
    public static final ColorToken UNSELECTED_COLOR = ColorToken.Outline;
    public static final ColorToken DISABLED_SELECTED_COLOR = ColorToken.OnSurface;
    public static final ColorToken DISABLED_UNSELECTED_COLOR = ColorToken.OnSurface;
    /** The touch area (state layer) and the icon of a radio button, in dp; SIZE is its ring. */
    public static final float STATE_LAYER_SIZE = 40f;
    public static final float ICON_SIZE = 20f;
    public static final float SIZE = 20f;

    private DtlsHandshake() {
    }

    private static Provider label(int key, int stringId, String literal) {
        return new Provider(key, false, (Function2<Object, Object, Object>) (composer, changed) -> {
            Composer c = (Composer) composer;
            if (c.shouldExecute(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                TextComponentsKt.text(literal != null ? literal : StringResources.stringResource(stringId, c), null, 0L, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        });
    }

    /** The typography of the composition. */
    public static AppTypography K(Object composer) {
        return (AppTypography) ((Composer) composer).consume(TypographyLocalHolder.a);
    }

    /** The Material colour scheme of the composition. */
    public static MaterialColorScheme I(Object composer) {
        return (MaterialColorScheme) ((Composer) composer).consume(LocalColorScheme.a);
    }

    /** The colour of an ARGB int. */
    public static long colorValue(int argb) {
        return ColorValue.fromArgb(argb);
    }

    public static long colorOf(Integer argb) {
        return ColorValue.fromArgb(argb);
    }

    /** A value as text. */
    public static Object convert(Object value) {
        return String.valueOf(value);
    }

    /**
     * Moves focus to target. When it can't take it, onRejected runs with the focus flag node and
     * the mode, and false is returned.
     */
    public static boolean requestFocus(BufferImpl target, BufferImpl focusFlag, byte focusMode, Object onRejected) {
        boolean granted = target.requestFocus();
        if (!granted && onRejected instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<?>) onRejected).invoke();
        }
        return granted;
    }

    /** The not yet started coroutine of block with the receiver, resuming completion when it ends. */
    public static Continuation createContinuation(Object receiver, Continuation completion, Object block) {
        return IntrinsicsKt.createCoroutineUnintercepted((Function2) block, receiver, completion);
    }

    /** Runs the DTLS handshake over the transport and gives the protocol's output. */
    public static MultiTypeWrapper perform(TlsClientProtocol protocol, Certificate2 transport) throws java.io.IOException {
        return protocol.performHandshake(transport);
    }
}
