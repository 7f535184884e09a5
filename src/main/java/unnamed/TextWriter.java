package unnamed;

/** Writes text into packets as UTF-8. */
public final class TextWriter {
    private TextWriter() {
    }

    public static void writeText(PacketBuilder packet, String text) {
        packet.writeUtf8(text, 0, text.length());
    }
}
