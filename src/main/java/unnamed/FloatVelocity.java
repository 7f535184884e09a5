package unnamed;

/** A one-component animation vector (AnimationVector1D). */
public final class FloatVelocity extends AnimationVector {
    public float value;

    public FloatVelocity(float value) {
        this.value = value;
    }

    @Override
    public float get(int index) {
        return index == 0 ? value : 0f;
    }

    @Override
    public void set(int index, float value) {
        if (index == 0) {
            this.value = value;
        }
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public void reset() {
        value = 0f;
    }

    @Override
    public AnimationVector newVector() {
        return new FloatVelocity(0f);
    }
}
