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

    /** The onboarding buttons' labels: skip setup, grant permissions, back. */
    public static final Provider skipContent = new Provider(1366117924, false, new ComposeContentLambda((byte) 20));
    public static final Provider grantContent = new Provider(1366117925, false, new ComposeContentLambda((byte) 21));
    public static final Provider backContent = new Provider(1366117926, false, new ComposeContentLambda((byte) 22));
}
