package unnamed;

/** One TLS record: its content type, protocol version and body. */
public final class TlsRecord {
    public final RecordType type;
    public final TlsVersion version;
    public final PacketBuilder packet;

    public TlsRecord(RecordType type, TlsVersion version, PacketBuilder packet) {
        this.type = type;
        this.version = version;
        this.packet = packet;
    }

    /** A TLS 1.2 record. */
    public TlsRecord(RecordType type, PacketBuilder packet) {
        this(type, TlsVersion.TLS12, packet);
    }
}
