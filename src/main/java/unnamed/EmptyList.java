package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Holder of Kotlin's shared empty list. */
public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
