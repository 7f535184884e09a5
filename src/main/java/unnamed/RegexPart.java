package unnamed;

/**
 * A class with three uses, told apart by how it was built:
 * a piece of a generated regular expression (pattern and the number of groups it opens);
 * a growable list of pointer ids (kind 8: ids holds a long[], count the used length);
 * a text buffer that output is appended to (append, or accept for unquoted JSON literals).
 */
public final class RegexPart {
    public final byte kind;
    public final String pattern;
    public final int groupCount;
    public Object ids;
    public int count;
    private final StringBuilder text = new StringBuilder();

    public RegexPart(byte kind) {
        this.kind = kind;
        this.pattern = null;
        this.groupCount = 0;
    }

    /** A regex piece that opens no group. */
    public RegexPart(String pattern) {
        this(pattern, 0);
    }

    public RegexPart(String pattern, int groupCount) {
        this.kind = 0;
        this.pattern = pattern;
        this.groupCount = groupCount;
    }

    /**
     * A regex piece made of body with innerGroups groups; when nested it is wrapped in a group of
     * its own, which adds one to the count.
     */
    public RegexPart(int innerGroups, String body, boolean nested) {
        this(nested ? "(" + body + ")" : body, nested ? innerGroups + 1 : innerGroups);
    }

    /** Whether id is in the list. */
    public boolean contains(long id) {
        long[] values = (long[]) ids;
        for (int i = 0; i < count; i++) {
            if (values[i] == id) {
                return true;
            }
        }
        return false;
    }

    /** Removes the first occurrence of id, keeping the order of the rest; false when absent. */
    public boolean remove(long id) {
        long[] values = (long[]) ids;
        for (int i = 0; i < count; i++) {
            if (values[i] == id) {
                System.arraycopy(values, i + 1, values, i, count - i - 1);
                count--;
                return true;
            }
        }
        return false;
    }

    public void append(String value) {
        text.append(value);
    }

    /** Appends value as it is. */
    public void accept(String value) {
        text.append(value);
    }

    @Override
    public String toString() {
        if (pattern != null) {
            return pattern;
        }
        if (ids != null) {
            StringBuilder out = new StringBuilder("[");
            long[] values = (long[]) ids;
            for (int i = 0; i < count; i++) {
                out.append(i == 0 ? "" : ", ").append(values[i]);
            }
            return out.append(']').toString();
        }
        return text.toString();
    }
}
