package unnamed;

/** Animates each component of a vector with the same float tween. */
public final class VectorizedFloatTweenSpec implements VectorizedDurationBasedSpec {
    public final FloatTweenSpec spec;

    public VectorizedFloatTweenSpec(FloatTweenSpec spec) {
        this.spec = spec;
    }

    @Override
    public ve o(long playTimeNanos, ve initialValue, ve targetValue, ve initialVelocity) {
        ve out = initialValue.newVector();
        for (int i = 0; i < out.size(); i++) {
            out.set(i, spec.valueAt(playTimeNanos, initialValue.get(i), targetValue.get(i)));
        }
        return out;
    }

    @Override
    public ve s(long playTimeNanos, ve initialValue, ve targetValue, ve initialVelocity) {
        ve out = initialValue.newVector();
        for (int i = 0; i < out.size(); i++) {
            out.set(i, spec.velocityAt(playTimeNanos, initialValue.get(i), targetValue.get(i)));
        }
        return out;
    }

    @Override
    public int q() {
        return spec.duration;
    }

    @Override
    public int l() {
        return spec.delay;
    }
}
