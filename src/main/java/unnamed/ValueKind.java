package unnamed;

/** How values of one kind travel as payloads: codec turns a payload back into the value. */
public final class ValueKind {
    /** Decodes a payload. */
    public interface Codec {
        Object decode(Object payload);
    }

    public final Codec codec;

    public ValueKind(Codec codec) {
        this.codec = codec;
    }
}
