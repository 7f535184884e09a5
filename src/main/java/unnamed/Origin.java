package unnamed;

/** A transform origin as fractions of the size (TransformOrigin); the default is the centre. */
public final class Origin {
    public static final Origin defaultOrigin = new Origin(0.5f, 0.5f);
    public final float pivotX;
    public final float pivotY;

    public Origin(float pivotX, float pivotY) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }
}
