package unnamed;

import java.util.HashSet;
import java.util.Set;

/** A registry of saved entries under its short name: V the keys free to use, W the entries by key. */
public final class pr2 {
    public final Set<Object> V = new HashSet<>();
    public final InsertionOrderMap W;

    public pr2(InsertionOrderMap entries) {
        this.W = entries;
    }
}
