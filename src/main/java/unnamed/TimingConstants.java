package unnamed;

/** Defaults of pointer input nodes: how far touches may land outside a node and still hit it (none). */
public final class TimingConstants {
    public static final int initFlag = 0;
    /** The touch bounds expansion, packed; 0 expands nothing. */
    public static final long defaultDuration = 0L;

    private TimingConstants() {
    }
}
