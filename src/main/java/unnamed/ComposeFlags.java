package unnamed;

/** updateChangedFlags under the name some callers use; see {@link Bits#updateChangedFlags}. */
public final class ComposeFlags {
    private ComposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return Bits.updateChangedFlags(flags);
    }
}
