/*
 * Immutable pair of chromaticity coordinates with value equality and conversion to XYZ.
 */
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;


    public final float[] toXyz() {
        // Gives XYZ with Y normalized to 1: X = x / y and Z = (1 - x - y) / y. For x = 0.25 and y
        // = 0.5 this is [0.5, 1, 0.5]; y = 0 gives infinite or NaN components.
        return new float[]{(float)this.x / (float)this.y, (float)1.0F, ((float)1.0F - (float)this.x - (float)this.y) / (float)this.y};
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WhitePoint)) {
            return false;
        }
        WhitePoint other = (WhitePoint) o;
        // Float.compare makes NaN equal to itself and 0.0 differ from -0.0, which matches the
        // floatToIntBits hash.
        if (Float.compare(x, other.x) != 0) {
            return false;
        }
        return Float.compare(y, other.y) == 0;
    }

    @Override
    public final String toString() {
        return "WhitePoint(x=" + (float)this.x + ", y=" + (float)this.y + ")";
    }

    @Override
    public final int hashCode() {
        int result = Float.floatToIntBits((float)this.x);
        result = result * 31 + Float.floatToIntBits((float)this.y);
        return result;
    }

    public WhitePoint(float x, float y) {

        this.x = x;
        this.y = y;
    }

}
