package unnamed;

/** Moves what is drawn next (DrawTransform): rotation in degrees, scale and translation. */
public interface DrawTransform {
    void rotate(float degrees);

    void scale(float scaleX, float scaleY);

    void translate(float dx, float dy);
}
