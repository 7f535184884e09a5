package unnamed;

import java.util.Collections;
import java.util.List;

/** List helpers: a one-element list, the last index, the index overflow error. */
public final class ListShortcuts {
    private ListShortcuts() {
    }

    /** listOf(element). */
    public static List U(Object element) {
        return Collections.singletonList(element);
    }

    /** The list's last index (-1 when empty). */
    public static int M(List list) {
        return list.size() - 1;
    }

    /** An index counted past Int.MAX_VALUE. */
    public static void p0() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
