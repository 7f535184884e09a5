package unnamed;

/** A step that receives an intrinsic measurable and gives one on (ProcessingFilter passes it to a pipeline). */
public abstract class t81 {
    public abstract IntrinsicMeasurable P0(IntrinsicMeasurable input);
}
