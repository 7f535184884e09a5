package unnamed;

/** A two-component animation vector. */
public final class Vector2 {
    public float x;
    public float y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** A vector of one value, y left 0. */
    public Vector2(float x) {
        this(x, 0f);
    }
}
