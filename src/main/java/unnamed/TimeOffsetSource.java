package unnamed;

public final class TimeOffsetSource implements ValueSpec {

    public final ValueSpec delegate;

    public final long offset;

    public TimeOffsetSource(BaseSpec delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final VectorSpec create(ValueConverter converter) {
        VectorSpec spec = delegate.create(converter);
        // Each call wraps a fresh spec from the delegate, delayed by the same offset.
        return new DelayedVectorSpec(spec, offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TimeOffsetSource)) {
            return false;
        }
        TimeOffsetSource other = (TimeOffsetSource) obj;
        return other.offset == offset && ObjectsUtil.equal(other.delegate, delegate);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals; delegate must be non-null here.
        int result = delegate.hashCode();
        result = 31 * result + Long.hashCode(offset);
        return result;
    }
}
