package unnamed;

/** A step that receives an intrinsic measurable and gives one on (ProcessingFilter passes it to a pipeline). */
public abstract class t81 {
    public abstract m14 P0(m14 input);
}
