package unnamed;

/** Marks a channel result that holds no element (a failed try-receive). */
public final class EmptySentinel {
    @Override
    public String toString() {
        return "Failed";
    }
}
