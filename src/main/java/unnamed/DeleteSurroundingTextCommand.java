package unnamed;

/** Deletes text around the cursor (DeleteSurroundingTextCommand): a characters before it, b after it. */
public final class DeleteSurroundingTextCommand {
    public final int a;
    public final int b;

    public DeleteSurroundingTextCommand(int a, int b) {
        if (a < 0 || b < 0) {
            throw new IllegalArgumentException("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + a + " and " + b + " respectively.");
        }
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeleteSurroundingTextCommand && ((DeleteSurroundingTextCommand) other).a == a && ((DeleteSurroundingTextCommand) other).b == b;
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
