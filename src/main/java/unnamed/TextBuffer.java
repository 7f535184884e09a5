package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The byte buffer as the URL percent-coding code uses it: text goes in as UTF-8 and comes out as
 * a string. length is the byte count as of the last flush().
 */
public final class TextBuffer extends Buffer {
    public int length;

    /** Appends s[beginIndex..endIndex) as UTF-8. */
    public void writeRange(int beginIndex, String s, int endIndex) {
        writeUtf8(s, beginIndex, endIndex);
    }

    public void writeString(String s) {
        writeUtf8(s, 0, s.length());
    }

    public void writeCodePoint(int codePoint) {
        byte[] bytes = new String(Character.toChars(codePoint)).getBytes(StandardCharsets.UTF_8);
        write(bytes, 0, bytes.length);
    }

    /** Reads everything buffered as UTF-8 text. */
    public String readString() {
        return readUtf8();
    }

    public void flush() {
        length = (int) size;
    }
}
