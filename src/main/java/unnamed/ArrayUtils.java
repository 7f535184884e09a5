package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;

/** Array helpers: copies, fills, membership and views as collections. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static boolean containsElement(int value, int[] array) {
        for (int element : array) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }

    /** The elements in order, without duplicates. */
    public static Set toSet(Object[] array) {
        return ArraysKt.toSet(array);
    }

    public static List asList(Object[] array) {
        return Arrays.asList(array);
    }

    public static Iterable asIterable(Object[] array) {
        return Arrays.asList(array);
    }

    public static byte[] copyRange(byte[] array, int fromIndex, int toIndex) {
        return Arrays.copyOfRange(array, fromIndex, toIndex);
    }

    /** Copies source[startIndex, endIndex) into destination at destinationOffset. */
    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /**
     * Copies source[startIndex, endIndex) into destination at destinationOffset. defaults (the
     * last int, after endIndex) marks the arguments to replace by their defaults: 2
     * destinationOffset (0), 4 startIndex (0), 8 endIndex (the source length).
     */
    public static byte[] copyInto(int destinationOffset, int startIndex, int endIndex, int defaults, byte[] source, byte[] destination) {
        if ((defaults & 2) != 0) {
            destinationOffset = 0;
        }
        if ((defaults & 4) != 0) {
            startIndex = 0;
        }
        if ((defaults & 8) != 0) {
            endIndex = source.length;
        }
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static void fill(long[] array, long value) {
        Arrays.fill(array, value);
    }

    public static void fillRange(int fromIndex, int toIndex, Object value, Object[] array) {
        Arrays.fill(array, fromIndex, toIndex, value);
    }

    public static int lastIndex(long[] array) {
        return array.length - 1;
    }
}
