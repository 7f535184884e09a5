package unnamed;

/** Works out where a fling of a snapping layout ends: calculator does it for the layout's direction. */
public final class Measurer {
    /** Gives the end offset of a fling from a start offset, towards an end offset, at the tracked velocity. */
    public interface Calculator {
        long computeFling(VelocityTracker velocity, long startOffset, Object direction, long endOffset);
    }

    public final Calculator calculator;
    public Object direction;

    public Measurer(Calculator calculator, Object direction) {
        this.calculator = calculator;
        this.direction = direction;
    }
}
