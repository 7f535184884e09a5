package unnamed;

import kotlin.collections.ArraysKt;

/** Short-named array helpers. */
public final class ArrayShortcuts {
    private ArrayShortcuts() {
    }

    public static boolean V0(char[] chars, char c) {
        return ArraysKt.contains(chars, c);
    }

    /**
     * Copies source[startIndex, endIndex) into destination at destinationOffset and returns
     * destination.
     */
    public static byte[] X0(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }
}
