package unnamed;

/**
 * What a draw scope's state draws into besides its canvas (the callback of DrawParams): a canvas
 * seen by vector groups and layers, which move it (translate, save, setMatrix), give it the paint
 * to fill with, and tell it a layer starts drawing.
 */
public interface DrawSurface extends DrawTransform {
    void translate(float dx, float dy);

    void save();

    /** Undoes the last save. */
    void restore();

    /** Concatenates a 4x4 column-major matrix. */
    void setMatrix(float[] matrix);

    void setPaint(PaintHandle paint);

    void notifyStart();
}
