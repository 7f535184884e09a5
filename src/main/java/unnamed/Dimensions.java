/*
 * Wraps one float value and gives it value-based equality and hashing; the other terms in equals
 * and hashCode are fixed zeros, so only value decides the result.
 */
package unnamed;

public final class Dimensions {
    /** The tonal elevation of a dropdown menu, in dp. */
    public static final float DEFAULT_SIZE = 3.0f;
    /** The content padding of a dropdown menu item: 12 dp at the sides. */
    public static final ContainerScope DEFAULT_PADDING = new ContainerScope.Fixed(12.0f, 0.0f, 12.0f, 0.0f);
    public final float value;

    public Dimensions(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other != null && (other instanceof Dimensions)) {
            float otherValue = ((Dimensions)other).value;
            // Only this.value against the other's value can differ; every other term compares the
            // constant 0.0f with 0.0f and depends on neither object.
            return FloatUtils.areEqual(0.0f, 0.0f) && FloatUtils.areEqual(0.0f, 0.0f) && FloatUtils.areEqual(0.0f, 0.0f) && FloatUtils.areEqual(this.value, otherValue) && FloatUtils.areEqual(0.0f, 0.0f);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Four constant 0.0f terms are folded with multiplier 0x1F around value, so only value
        // changes the hash.
        int hash = Shapes.hashFloat(0.0f, Shapes.hashFloat(0.0f, Float.hashCode(0.0f) * 0x1F, 0x1F), 0x1F);
        return Float.hashCode(0.0f) + Shapes.hashFloat(this.value, hash, 0x1F);
    }
}
