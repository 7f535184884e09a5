package unnamed;

/** Binary search in the sorted first size entries of a long array. */
public final class ArraySearch {
    private ArraySearch() {
    }

    /** The index of key, or the bitwise complement of its insertion point when absent. */
    public static int binarySearch(int size, long key, long[] keys) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long value = keys[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }
}
