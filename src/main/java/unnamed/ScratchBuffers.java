package unnamed;

/** Two ten-limb field values: an affine point (x, y) for kind 1, two temporaries for kind 2. */
public final class ScratchBuffers {
    public final int[] first = new int[10];
    public final int[] second = new int[10];

    public ScratchBuffers(byte kind) {
    }
}
