/*
 * Packs a text size into one long: the float value's raw bits sit in the low 32 bits, and the type
 * index is 0 for unspecified, 1 for sp and 2 for em. Static helpers unpack the two parts and
 * format them, and instances wrap a packed value and compare by it.
 */
package unnamed;

public final class TextUnit {
    // Indexed by the type bits kept in bits 32..39 of a packed value.
    public static final UnitType[] UNIT_TYPES = {new UnitType(0L), new UnitType(4294967296L), new UnitType(8589934592L)};
    /**
     * Built from a NaN value with type 0, so it prints as Unspecified.
     */
    public static final long UNSPECIFIED = UnitPacking.pack(Float.NaN, 0L);
    /** The unit types by their index, as TextUnitType. */
    public static final TextUnitType[] units = {new TextUnitType(0L), new TextUnitType(4294967296L), new TextUnitType(8589934592L)};
    public final long packedValue;

    /** The raw unit type of a packed value. */
    public static long unitOf(long packed) {
        // For example, packed 0x1_41800000 gives index 1, which maps to type 4294967296, and value
        // bits 0x41800000, which are 16.0f, so it prints as 16.0.sp. An index above 2 throws
        // ArrayIndexOutOfBoundsException.
        return units[(int) ((packed & 0xFF00000000L) >>> 32)].rawType;
    }

    public static float unpackValue(long packed) {
        return getValue(packed);
    }

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean valuesEqual(long first, long second) {
        // This compares raw longs, so equal NaN bit patterns match while 0.0 and -0.0 differ.
        return first == second;
    }

    public static final long getType(long packed) {
        return UNIT_TYPES[(int) ((packed & 0xFF00000000L) >>> 32)].rawType;
    }

    public static final float getValue(long packed) {
        // Only the low 32 bits are reinterpreted as a float; the type bits are dropped.
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static String asString(long packed) {
        long unit = getType(packed);

        // For the unspecified type the stored value is ignored.
        if (UnitType.typesEqual(unit, 0L)) {
            return "Unspecified";
        } else if (UnitType.typesEqual(unit, 4294967296L)) {
            return getValue(packed) + ".sp";
        } else if (UnitType.typesEqual(unit, 8589934592L)) {
            return getValue(packed) + ".em";
        } else {
            return "Invalid";
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextUnit) && this.packedValue == ((TextUnit) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return asString(this.packedValue);
    }
}
