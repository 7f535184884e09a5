package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.CollectionToArray;

/** Collection-to-array copies, a sorted-key search, limb copies and view model creation. */
public final class CameraHelpersKt {
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    private CameraHelpersKt() {
    }

    public static Object[] collectionToArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    /** The elements in array when they fit (null after the last), else in a new array of its type. */
    public static Object[] collectionToArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    public static Object[] toArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] toArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    /** Index of key among the sorted first size keys, or the complement of its insertion point. */
    public static int binarySearch(int size, long key, long[] keys) {
        return ArraySearch.binarySearch(size, key, keys);
    }

    /** Copies the 9 limbs of a 571-bit field element into table at offset. */
    public static void copyLimbs(int offset, long[] limbs, long[] table) {
        System.arraycopy(limbs, 0, table, offset, 9);
    }

    /** A new instance of modelClass made with its public no-argument constructor. */
    public static BaseViewModel newViewModel(Class modelClass) {
        try {
            return (BaseViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
