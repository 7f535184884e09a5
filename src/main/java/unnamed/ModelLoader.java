/*
 * A two-method contract over a model: a boolean test, and a call that returns a DecodeResult for a
 * width, a height and options.
 */
package unnamed;

public interface ModelLoader {
    boolean a(Object model);

    DecodeResult b(Object model, int width, int height, ImageLoadOptions options);
}
