package unnamed;

import kotlin.text.StringsKt;

/** String editing helpers. */
public final class StringOps {
    private StringOps() {
    }

    /** text without prefix at its start; unchanged when it does not start with prefix. */
    public static String stripLeading(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }
}
