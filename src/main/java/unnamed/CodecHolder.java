/*
 * Builds one shared FlagHolder from a CompositionDefaults during class initialization and exposes
 * it as CODEC.
 */
package unnamed;

public abstract class CodecHolder {
    public static final FlagHolder CODEC;

    static {
        CompositionDefaults compositionDefaults = new CompositionDefaults((byte) 19);
        CODEC = new FlagHolder(compositionDefaults, (byte) 0);
    }
}
