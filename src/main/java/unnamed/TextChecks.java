package unnamed;

import kotlin.text.StringsKt;

/** Text tests. */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
