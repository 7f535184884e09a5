package unnamed;

/** A callback that receives a changed value; the function type of {@link Callback0}. */
public interface ValueCallback extends Callback0 {
}
