package unnamed;

/** String concatenation of several parts. */
public final class StringConcatParts {
    private StringConcatParts() {
    }

    public static String o(String first, Object second) {
        return first + second;
    }

    public static String p(String first, Object second, String third, Object fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
