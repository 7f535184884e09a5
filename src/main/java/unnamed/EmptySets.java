package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Holder of Kotlin's shared empty set. */
public final class EmptySets {
    public static final Set EMPTY = SetsKt.emptySet();

    private EmptySets() {
    }
}
