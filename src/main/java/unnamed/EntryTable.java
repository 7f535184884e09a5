package unnamed;

import java.util.LinkedHashMap;

/** A table of entries by key, in insertion order. */
public final class EntryTable extends LinkedHashMap {
}
