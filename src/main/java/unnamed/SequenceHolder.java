package unnamed;

public final class SequenceHolder extends EncodableObject {
    public ObjectIdentifier first;
    public Encodable second;

    public SequenceHolder(ObjectIdentifier first, Encodable second) {
        this.first = first;
        this.second = second;
    }

    public static SequenceHolder getInstance3(Encodable value) {
        // An existing SequenceHolder is returned as is, and null goes to Check.fail. Any other
        // value is read as a sequence whose element 0 must be an ObjectIdentifier, or the cast
        // throws ClassCastException.
        if (!(value instanceof SequenceHolder)) {
            if (value != null) {
                ElementSequence sequence = ElementSequence.from(value);
                SequenceHolder holder = new SequenceHolder();
                holder.first = (ObjectIdentifier) sequence.get(0);
                holder.second = sequence.get(1);
                return holder;
            } else {
                Check.fail("null value in getInstance()");
                return null;
            }
        } else {
            return (SequenceHolder) value;
        }
    }

    @Override
    public final Primitive toPrimitive() {
        return new PairSequence(this.first, this.second);
    }

    public SequenceHolder() {
    }
}
