package unnamed;

import java.io.File;
import java.util.Comparator;

/** Orders files oldest first (by last-modified time), so the oldest are trimmed from a cache first. */
public final class FileComparator implements Comparator {
    public final byte kind;

    public FileComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((File) a).lastModified(), ((File) b).lastModified());
    }
}
