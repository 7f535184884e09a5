package unnamed;

/** Bytes sent so far over one link (a protocol name for single-link streams, a network for bonded ones). */
public final class ProtocolTraffic {
    public final long bytes;
    public final String name;

    public ProtocolTraffic(long bytes, String name) {
        this.bytes = bytes;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ProtocolTraffic && ((ProtocolTraffic) o).bytes == bytes && ((ProtocolTraffic) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(bytes) * 31 + name.hashCode();
    }

    @Override
    public String toString() {
        return name + ":" + bytes;
    }
}
