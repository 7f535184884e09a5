package unnamed;

/** Byte-array helpers: joining, copying and slicing. */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] concat(byte[] first, byte[] second) {
        byte[] out = new byte[first.length + second.length];
        System.arraycopy(first, 0, out, 0, first.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }

    public static byte[] concatAll(byte[][] parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        byte[] out = new byte[length];
        int offset = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, out, offset, part.length);
            offset += part.length;
        }
        return out;
    }

    /** A copy, or null for null. */
    public static byte[] copy(byte[] data) {
        return data == null ? null : data.clone();
    }

    /** The bytes from (inclusive) to to (exclusive). */
    public static byte[] slice(byte[] data, int from, int to) {
        byte[] out = new byte[to - from];
        System.arraycopy(data, from, out, 0, out.length);
        return out;
    }

    /**
     * Copies source[startIndex, endIndex) into destination at destinationOffset. defaults marks
     * the arguments to replace by their defaults: 2 destinationOffset (0), 4 startIndex (0), 8
     * endIndex (the source length).
     */
    public static byte[] copyRangeInto(int destinationOffset, int startIndex, int endIndex, int defaults, byte[] source, byte[] destination) {
        return ArrayUtils.copyInto(destinationOffset, startIndex, endIndex, defaults, source, destination);
    }
}
