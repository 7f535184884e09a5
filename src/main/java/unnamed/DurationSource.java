package unnamed;

/**
 * Implementations are passed to each other as the source argument of E, F, H and r.
 */
public interface DurationSource {
    boolean A();

    /** A() under its full name: whether the coordinates are still attached to a layout. */
    default boolean isAttached() {
        return A();
    }

    void B(float[] matrix);

    long E(DurationSource source, long offset);

    void F(DurationSource source, float[] matrix);

    ItemBounds H(DurationSource source, boolean clip);

    long J();

    long M(long offset);

    long c(long offset);

    long h(long offset);

    long j(long offset);

    DurationSource l();

    long r(DurationSource source, long offset);

    long u(long offset);
}
