package unnamed;

/** A byte buffer of a fixed capacity and a fill count that starts at size. */
public final class SizedBuffer {
    public final byte[] data;
    public int size;

    public SizedBuffer(int capacity, int size) {
        this.data = new byte[capacity];
        this.size = size;
    }

    public SizedBuffer(int capacity) {
        this(capacity, 0);
    }
}
