package unnamed;

/** A reference to a property of one receiver (Kotlin's {@code PropertyReference1Impl}). */
public abstract class PropertyRef extends PropertyReference {
    public PropertyRef(Class owner, String name, String signature, int flags) {
        super(NO_RECEIVER, owner, name, signature, flags);
    }

    /** Reads the property of receiver. */
    public abstract Object get(Object receiver);

    @Override
    protected KotlinProperty computeReflected() {
        return this;
    }
}
