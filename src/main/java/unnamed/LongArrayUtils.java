package unnamed;

/** Hash of the first len words of a limb array. */
public final class LongArrayUtils {
    private LongArrayUtils() {
    }

    public static int hash(long[] words, int len) {
        return IoStreams.hashLongs(words, len);
    }
}
