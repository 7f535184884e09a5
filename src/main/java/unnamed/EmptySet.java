package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Holder of Kotlin's shared empty set. */
public final class EmptySet {
    public static final Set INSTANCE = SetsKt.emptySet();

    private EmptySet() {
    }
}
