package unnamed;

import java.util.ArrayList;

/** A list of registered entries. */
public final class EntryList {
    public final ArrayList<Object> items = new ArrayList<>();
}
