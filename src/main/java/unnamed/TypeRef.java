package unnamed;

/** A reference to a generated serializer, from which a descriptor under another serial name is made. */
public final class TypeRef {
    public final GeneratedSerialization type;

    public TypeRef(GeneratedSerialization type) {
        this.type = type;
    }
}
