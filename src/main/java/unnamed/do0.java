package unnamed;

import java.util.Collections;
import java.util.List;

/** The empty list under its short name (V). */
public final class do0 {
    public static final List V = Collections.emptyList();

    private do0() {
    }
}
