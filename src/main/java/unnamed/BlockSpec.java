/*
 * Holds five values narrowed to bytes plus a mode byte, and builds a block variant from them.
 * toVariant returns a PrimaryBlockVariant when mode is 0 and a SecondaryBlockVariant for any other
 * mode, passing the same five values to either.
 */
package unnamed;

public final class BlockSpec {
    public final byte mode;
    public final byte start;
    public final byte end;
    public final byte quantParam;
    public final byte filler;
    public final byte followingNalUnitNoInfo;

    public BlockSpec(int start, int end, int quantParam, int filler, int followingNalUnitNoInfo, byte mode) {
        this.mode = mode;
        // Narrowing to byte wraps values outside -128..127; for example, 200 becomes -56.
        this.start = (byte) start;
        this.end = (byte) end;
        this.quantParam = (byte) quantParam;
        this.filler = (byte) filler;
        this.followingNalUnitNoInfo = (byte) followingNalUnitNoInfo;
    }

    public final BlockVariant toVariant() {
        switch (this.mode) {
            case 0:
                return new PrimaryBlockVariant(this.start, this.end, this.quantParam, this.filler, this.followingNalUnitNoInfo);
            default:
                return new SecondaryBlockVariant(this.start, this.end, this.quantParam, this.filler, this.followingNalUnitNoInfo);
        }
    }

    /**
     * Both branches return the same start value, so the result does not depend on mode.
     */
    public final int getStart() {
        switch (this.mode) {
            case 0:
                return this.start;
            default:
                return this.start;
        }
    }
}
