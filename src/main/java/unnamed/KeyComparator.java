package unnamed;

import java.util.Comparator;
import java.util.Map;

/** Orders map entries by their keys' natural order (kind 15, the only one built); null keys first. */
public final class KeyComparator implements Comparator<Object> {
    public final byte kind;

    public KeyComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        Comparable first = (Comparable) ((Map.Entry) a).getKey();
        Comparable second = (Comparable) ((Map.Entry) b).getKey();
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
