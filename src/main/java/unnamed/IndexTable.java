package unnamed;

import java.util.ArrayList;

/** A growable table of entries addressed by their index. */
public final class IndexTable extends ArrayList {
    public IndexTable(int capacity) {
        super(capacity);
    }
}
