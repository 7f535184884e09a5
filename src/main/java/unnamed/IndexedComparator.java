package unnamed;

import java.io.File;
import java.util.Comparator;

/** Comparators picked by kind: 9 and 10 order crash report files newest first by their time-stamped names. */
public final class IndexedComparator implements Comparator<Object> {
    public final byte kind;

    public IndexedComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 9:
            case 10:
                return ((File) b).getName().compareTo(((File) a).getName());
            default:
                throw new IllegalStateException("unknown comparator kind " + kind);
        }
    }
}
