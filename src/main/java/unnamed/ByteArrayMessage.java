package unnamed;

/** An array of unsigned bytes (Kotlin's UByteArray): bytes holds their bits. */
public final class ByteArrayMessage {
    public final byte[] bytes;

    public ByteArrayMessage(byte[] bytes) {
        this.bytes = bytes;
    }
}
