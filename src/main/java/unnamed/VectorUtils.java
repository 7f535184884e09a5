package unnamed;

/** Stack helpers of the node walks over a MutableVector. */
public final class VectorUtils {
    private VectorUtils() {
    }

    /** Removes and returns the last element, or null when the stack is null or empty. */
    public static <T> T pop(MutableVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (T) stack.removeAt(stack.size - 1);
    }
}
