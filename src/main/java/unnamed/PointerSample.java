package unnamed;

/** A pointer sample a drag starts from: its id and position (packed floats). */
public final class PointerSample {
    public final long id;
    public final long position;

    public PointerSample(long id, long position) {
        this.id = id;
        this.position = position;
    }
}
