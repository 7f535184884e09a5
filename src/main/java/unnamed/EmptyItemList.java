package unnamed;

import java.util.Collections;
import java.util.List;

/** The empty list of measured items. */
public final class EmptyItemList {
    public static final List<Object> INSTANCE = Collections.emptyList();

    private EmptyItemList() {
    }
}
