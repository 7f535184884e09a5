package unnamed;

import java.util.Collections;
import java.util.List;

/** The empty list (V). */
public final class EmptyListConstant {
    public static final List V = Collections.emptyList();

    private EmptyListConstant() {
    }
}
