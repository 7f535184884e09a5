package unnamed;

/** Deletes text around the cursor (DeleteSurroundingTextCommand): a characters before it, b after it. */
public final class ne0 {
    public final int a;
    public final int b;

    public ne0(int a, int b) {
        if (a < 0 || b < 0) {
            throw new IllegalArgumentException("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + a + " and " + b + " respectively.");
        }
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ne0 && ((ne0) other).a == a && ((ne0) other).b == b;
    }

    @Override
    public int hashCode() {
        return a * 31 + b;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + a + ", lengthAfterCursor=" + b + ')';
    }
}
