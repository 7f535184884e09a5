package unnamed;

/** Constraints as a boxed value; packed holds them as Constraints packs them. */
public final class PackedConstraints {
    public final long packed;

    public PackedConstraints(long packed) {
        this.packed = packed;
    }
}
