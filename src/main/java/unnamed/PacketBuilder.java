package unnamed;

/** A byte packet of the TLS client, written at the end and read from the front (big-endian numbers). */
public class PacketBuilder extends Buffer {
    /** Bytes left to read. */
    public final long remainingBytes() {
        return size;
    }

    public final void writeLong(long value) {
        for (int shift = 56; shift >= 0; shift -= 8) {
            writeByte((int) (value >>> shift));
        }
    }

    public final long readLong() throws java.io.EOFException {
        if (size < 8) {
            throw new java.io.EOFException("8 bytes needed, " + size + " left");
        }
        long value = 0L;
        for (int i = 0; i < 8; i++) {
            value = value << 8 | (readByte() & 0xFF);
        }
        return value;
    }

    /** Appends a packet's bytes. */
    public final void writePacket(Packet packet) {
        write(packet.data, 0, packet.length);
    }
}
