package unnamed;

/** Null-or-empty test for byte arrays. */
public final class ArrayChecks {
    private ArrayChecks() {
    }

    public static boolean isNullOrEmpty(byte[] data) {
        return data == null || data.length == 0;
    }
}
