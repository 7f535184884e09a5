package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The empty, read-only map (kotlin's EmptyMap): measure results with no alignment lines use it. */
public final class ArrangementSpec extends AbstractMap<Object, Object> implements Serializable {
    public static final ArrangementSpec EMPTY = new ArrangementSpec();
    public static final ArrangementSpec INSTANCE = EMPTY;

    private ArrangementSpec() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        return "{}";
    }

    private Object readResolve() {
        return EMPTY;
    }
}
