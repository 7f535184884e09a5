/*
 * Decides whether a string is a floating-point literal without converting it, scanning once
 * through sign, mantissa, exponent and suffix. The start index also serves as a status: -1 means
 * rejected, and a value past end means the whole string was consumed.
 */
package unnamed;

public abstract class FloatStringValidator extends Validator {
    /**
     * Checks the trimmed string for floating-point syntax: optional sign, decimal or
     * hex digits with optional fraction, an exponent (required for hex), NaN or
     * Infinity, and an optional f/d suffix.
     */
    public static final boolean isValidFloatingPoint(String s) {
        int end = s.length() - 1;
        int start;
        // Any char at or below space counts as whitespace at either end; an empty or
        // all-whitespace string returns false.
        for (start = 0; start <= end && s.charAt(start) <= ' '; start++) {
        }
        if (start > end) {
            return false;
        }
        for (; end > start && s.charAt(end) <= ' '; end--) {
        }
        if (s.charAt(start) == '+' || s.charAt(start) == '-') {
            start++;
        }
        if (start > end) {
            return false;
        }
        boolean hexFlag;
        // A lone 0, signed or not, is accepted at once; a 0 not followed by x or X falls through
        // to the decimal scan with start still on the 0.
        if (s.charAt(start) == '0') {
            int afterZero = start + 1;
            if (afterZero > end) {
                return true;
            }
            // OR-ing 0x20 folds an upper-case ASCII letter to lower case, so one comparison
            // matches both x and X.
            if ((s.charAt(afterZero) | 0x20) == 120) {
                start += 2;
                int hexEnd;
                for (hexEnd = start; hexEnd <= end; hexEnd++) {
                    char c = s.charAt(hexEnd);
                    // Subtracting and masking to 16 bits wraps chars below the base to large
                    // values, so a single range test is enough; the loop stops at the first char
                    // that is neither a digit nor a letter a to f in either case.
                    if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                boolean hasIntDigits = start != hexEnd;
                if (hexEnd <= end) {
                    boolean hasFracDigits;
                    if (s.charAt(hexEnd) == '.') {
                        hexEnd++;
                        int fracEnd;
                        for (fracEnd = hexEnd; fracEnd <= end; fracEnd++) {
                            char c = s.charAt(fracEnd);
                            if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFracDigits = hexEnd != fracEnd;
                        hexEnd = fracEnd;
                    } else {
                        hasFracDigits = false;
                    }
                    if (hasIntDigits || hasFracDigits) {
                        start = hexEnd;
                    } else {
                        start = -1;
                    }
                } else {
                    start = -1;
                }
                if (start == -1 || start > end) {
                    return false;
                }
                hexFlag = true;
            } else {
                hexFlag = false;
            }
        } else {
            hexFlag = false;
        }
        if (!hexFlag) {
            int digitEnd;
            for (digitEnd = start; digitEnd <= end && (s.charAt(digitEnd) - 48 & 0xffff) < 10; digitEnd++) {
            }
            boolean hasIntPart = start != digitEnd;
            if (digitEnd > end) {
                start = digitEnd;
            } else {
                boolean hasFrac;
                if (s.charAt(digitEnd) == '.') {
                    digitEnd++;
                    for (start = digitEnd; start <= end && (s.charAt(start) - 48 & 0xffff) < 10; start++) {
                    }
                    if (digitEnd != start) {
                        hasFrac = true;
                    } else {
                        hasFrac = false;
                    }
                } else {
                    start = digitEnd;
                    hasFrac = false;
                }
                // With no digits at all, only NaN or Infinity filling the rest of the string
                // passes. The remaining length picks which name to look for, so NaNf or Infinityd
                // fail.
                if (!hasIntPart && !hasFrac) {
                    String special;
                    if (end == start + 2) {
                        special = "NaN";
                    } else if (end == start + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special != null && StringUtils.indexOf(s, special, start, false) == start) {
                        start = end + 1;
                    } else {
                        start = -1;
                    }
                }
            }
            if (start == -1) {
                return false;
            }
            if (start > end) {
                return true;
            }
        }
        int expIndex = start + 1;
        int expChar = s.charAt(start) | 0x20;
        // Hex literals must continue with p and decimal ones with e. Otherwise a decimal is still
        // accepted when its single remaining char is f or d, as in 1.5d.
        if (expChar != (hexFlag ? 112 : 101)) {
            return !hexFlag && (expChar == 102 || expChar == 100) && expIndex > end;
        }
        if (expIndex > end) {
            return false;
        }
        if (s.charAt(expIndex) == '+' || s.charAt(expIndex) == '-') {
            expIndex = start + 2;
            if (expIndex > end) {
                return false;
            }
        }
        // Trace 1.5e-3f: the mantissa stops at e, the minus is skipped, 3 is read, and expIndex
        // lands on the final f, which the check below accepts. For 0x1.8p3 the exponent digits
        // reach the end, so it returns true.
        int expDigitStart = expIndex;
        for (; expIndex <= end && (s.charAt(expIndex) - 48 & 0xffff) < 10; expIndex++) {
        }
        if (expIndex == expDigitStart) {
            return false;
        }
        if (expIndex > end) {
            return true;
        }
        if (expIndex == end) {
            int c2 = s.charAt(expIndex) | 0x20;
            return c2 == 102 || c2 == 100;
        }
        return false;
    }
}
