package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects the entries of a text context menu. */
public final class ResolveCollector {
    public final List<Object> items = new ArrayList<>();
}
