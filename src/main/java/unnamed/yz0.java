package unnamed;

/** composableLambda (h0) and a radix check (r) under short names. */
public final class yz0 {
    private yz0() {
    }

    public static ComposableLambdaImpl h0(int key, Object block, Composer composer) {
        return ComposableLambdaImpl.remember(key, block, composer);
    }

    /** Checks that radix is one Character.digit accepts and returns it. */
    public static int r(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    /** Reads one AMF0 value from input. */
    public static Amf0Value D(java.io.InputStream input) throws java.io.IOException {
        return Amf0Value.read(input);
    }
}
