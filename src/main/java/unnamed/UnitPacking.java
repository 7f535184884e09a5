package unnamed;

/** Packs a text unit: the unit type in bits 32..39 and the float value's bits in the low half. */
public final class UnitPacking {
    private UnitPacking() {
    }

    public static long pack(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
