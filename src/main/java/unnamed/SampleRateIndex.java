package unnamed;

/** The FLV audio tag's sound-rate field (2 bits): 5.5, 11, 22 or 44.1 kHz. */
public enum SampleRateIndex {
    SR_5_5K(0),
    SR_11K(1),
    SR_22K(2),
    SR_44_1K(3);

    public final int index;

    SampleRateIndex(int index) {
        this.index = index;
    }
}
