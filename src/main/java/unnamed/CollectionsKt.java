package unnamed;

import java.util.Comparator;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Collection helpers: joining to text, sorting, capacity hints. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    /**
     * The elements as text, each mapped by transform, between separators. defaults marks the
     * arguments to replace by their defaults: 2 prefix (""), 4 postfix ("").
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        if ((defaults & 2) != 0) {
            prefix = "";
        }
        if ((defaults & 4) != 0) {
            postfix = "";
        }
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionBase.sizeOrDefault(iterable, defaultSize);
    }
}
