package unnamed;

/** A record buffer slot of the keying context; the context only holds references to them. */
public final class RecordBuffer {
}
