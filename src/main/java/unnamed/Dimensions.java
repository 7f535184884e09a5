package unnamed;

public final class Dimensions {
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
            // Only value can differ, because every other comparison is between constants.
            return FloatUtils.areEqual(0.0f, 0.0f) && FloatUtils.areEqual(0.0f, 0.0f) && FloatUtils.areEqual(0.0f, 0.0f) && FloatUtils.areEqual(this.value, otherValue) && FloatUtils.areEqual(0.0f, 0.0f);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Constant terms only. The hash varies with value alone, matching equals.
        int hash = Shapes.hashFloat(0.0f, Shapes.hashFloat(0.0f, Float.hashCode(0.0f) * 0x1F, 0x1F), 0x1F);
        return Float.hashCode(0.0f) + Shapes.hashFloat(this.value, hash, 0x1F);
    }
}
