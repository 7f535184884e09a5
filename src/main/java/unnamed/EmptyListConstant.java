package unnamed;

import java.util.Collections;
import java.util.List;

/** The empty list under its short name (V). */
public final class EmptyListConstant {
    public static final List V = Collections.emptyList();

    private EmptyListConstant() {
    }
}
