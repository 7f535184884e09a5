/*
 * Callback that takes constraints and a long u and returns a MeasureResult.
 */
package unnamed;

public interface MeasureBlock {
    public MeasureResult measure(Constraints2 constraints, long u);
}
