package unnamed;

/** Whether a missing bold (1) or italic (2) may be faked (FontSynthesis); 3 both, 0 none. */
public final class FontSynthesis {
    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }
}
