package unnamed;

import java.util.Arrays;
import java.util.List;

/** A fixed-size list view of an array. */
public final class ArrayLists {
    private ArrayLists() {
    }

    public static List asList(Object[] array) {
        return Arrays.asList(array);
    }
}
