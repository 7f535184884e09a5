/*
 * Wraps one value and bases equality, hashing and text on it. It also maps the shared
 * EmptySentinel marker back to null.
 */
package unnamed;

public final class ValueHolder4 {
    public static final EmptySentinel NULL_SENTINEL = new EmptySentinel();
    public final Object value;

    public ValueHolder4(Object value) {
        this.value = value;
    }

    /**
     * Any EmptySentinel, not only NULL_SENTINEL, becomes null; other inputs come back unchanged.
     */
    public static final Object unwrapSentinel(Object wrapper) {
        Object result;
        if (wrapper instanceof EmptySentinel) {
            result = null;
        } else {
            result = wrapper;
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (other instanceof ValueHolder4) {
            Object otherValue = ((ValueHolder4)other).value;
            // Two holders are equal when their values match under ObjectsUtil.equal, and hashCode
            // gives 0 for a null value.
            equal = ObjectsUtil.equal(value, otherValue);
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int hash;
        if (value == null) {
            hash = 0;
        } else {
            hash = value.hashCode();
        }
        return hash;
    }

    @Override
    public final String toString() {
        String result;
        if (value instanceof ValueWrapper) {
            result = ((ValueWrapper) value).toString();
        } else {
            // Example: a value of 5 prints as Value(5), and null prints as Value(null).
            result = "Value(" + value + ")";
        }
        return result;
    }
}
