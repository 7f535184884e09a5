package unnamed;

import kotlin.text.CharsKt;

/** Checks a radix for number parsing and formatting. */
public final class RadixCheck {
    private RadixCheck() {
    }

    /** Returns radix when it lies in 2..36, else throws IllegalArgumentException. */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
