package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** List construction helpers. */
public final class CommonKt {
    private CommonKt() {
    }

    public static ListBuilder createListBuilder() {
        return new ListBuilder();
    }

    /** The builder's elements as a read-only list; the builder is not to be changed afterwards. */
    public static List build(ListBuilder builder) {
        return builder.build();
    }

    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static List listOfElement(Object element) {
        return Collections.singletonList(element);
    }
}
