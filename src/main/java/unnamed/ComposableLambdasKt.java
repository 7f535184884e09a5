package unnamed;

import java.math.BigInteger;

/**
 * Statics R8 gathered under one name: composableLambda (the remembered composable lambda of a call
 * site), the Ed25519 scalar constants and codecs, and a copy of an animation vector. As a class it
 * is the base of shape outlines.
 */
public class ComposableLambdasKt {
    /** The Ed25519 group order L as eight little-endian 32-bit limbs. */
    public static final int[] orderLimbs = {
            0x5CF5D3ED, 0x5812631A, 0xA2F79CD6, 0x14DEF9DE, 0x00000000, 0x00000000, 0x00000000, 0x10000000};
    /** L squared as sixteen little-endian 32-bit limbs. */
    public static final int[] seedLimbs = {
            0xAB128969, 0xE2EDF685, 0x2298A31D, 0x68039276, 0xD217F5BE, 0x3DCEEC73, 0x1B7C309A, 0xA1B39941,
            0x4B9EBA7D, 0xCB024C63, 0xD45EF39A, 0x029BDF3B, 0x00000000, 0x00000000, 0x00000000, 0x01000000};

    private static final BigInteger ORDER = BigInteger.ONE.shiftLeft(252)
            .add(new BigInteger("27742317777372353535851937790883648493"));

    public ComposableLambdasKt() {
    }

    /**
     * This outline as an Android path for an area of the size (packed floats): the whole
     * rectangle here; rounded and generic outlines override it with their own shape.
     */
    public android.graphics.Path toAndroidPath(long size) {
        android.graphics.Path path = new android.graphics.Path();
        path.addRect(0f, 0f, PackedOffset.x(size), PackedOffset.y(size), android.graphics.Path.Direction.CW);
        return path;
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaImpl.remember(key, block, composer);
    }

    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaImpl.remember(key, block, composer);
    }

    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaImpl.remember(key, block, composer);
    }

    public static ComposableLambdaImpl restartableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaImpl.remember(key, block, composer);
    }

    /** Decodes 32 little-endian bytes into eight 32-bit limbs. */
    public static void decodeLimbs(byte[] bytes, int[] limbs) {
        for (int i = 0; i < 8; i++) {
            int off = i * 4;
            limbs[i] = (bytes[off] & 0xFF) | (bytes[off + 1] & 0xFF) << 8 | (bytes[off + 2] & 0xFF) << 16
                    | (bytes[off + 3] & 0xFF) << 24;
        }
    }

    /** Reduces a 64-byte little-endian number modulo L to 32 little-endian bytes. */
    public static byte[] reduceHash(byte[] hash) {
        byte[] bigEndian = new byte[hash.length + 1];
        for (int i = 0; i < hash.length; i++) {
            bigEndian[hash.length - i] = hash[i];
        }
        byte[] reduced = new BigInteger(bigEndian).mod(ORDER).toByteArray();
        byte[] out = new byte[32];
        for (int i = 0; i < 32 && i < reduced.length; i++) {
            out[i] = reduced[reduced.length - 1 - i];
        }
        return out;
    }

    /** A new vector with the same components. */
    public static AnimationVector copyVector(AnimationVector vector) {
        AnimationVector copy = vector.newVector();
        for (int i = 0; i < vector.size(); i++) {
            copy.set(i, vector.get(i));
        }
        return copy;
    }

    /** A disabled text button's label: the on-surface colour at 38% alpha. */
    public static final ColorToken disabledContentToken = ColorToken.OnSurface;
    public static final float disabledContentAlpha = 0.38f;

    /** A button that passes the clipboard's text to onText (changed, onText, composer, modifier). */
    public static void render(int changed, Callback0 onText, Composer composer, ContextElementBase modifier) {
        SettingsWidgets.pasteButton(onText, modifier, composer, changed);
    }

    /** Runs onChange with the key when the composition first sees the owner and key, and again when either changes. */
    public static void observe(Object owner, Object key, Object onChange, Composer composer, int changed) {
        boolean invalid = composer.changed(owner) | composer.changed(key);
        Object seen = composer.rememberedValue();
        if (invalid || seen == Composer.EMPTY) {
            composer.updateRememberedValue(key);
            SettingsComponentsKt.call(onChange, key);
        }
    }
}
