package unnamed;

/**
 * Triple DES (EDE), run by the platform's provider. key1 to key3 are the three DES key
 * schedules of a table-driven implementation; the caller clears them, and the platform cipher
 * keeps its own.
 */
public final class DesEdeCipher extends JcaBlockCipher {
    public final byte kind;
    public int[] key1;
    public int[] key2;
    public int[] key3;

    public DesEdeCipher(byte kind) {
        super("DESede", 8);
        this.kind = kind;
    }
}
