package unnamed;

/** The unit of a text size (TextUnitType): rawType is 0 unspecified, 1<<32 sp, 2<<32 em. */
public final class UnitType {
    public final long rawType;

    public UnitType(long rawType) {
        this.rawType = rawType;
    }

    /** Whether two raw unit types are the same. */
    public static boolean typesEqual(long a, long b) {
        return a == b;
    }

    @Override
    public String toString() {
        return rawType == 0L ? "Unspecified" : rawType == 0x100000000L ? "Sp" : rawType == 0x200000000L ? "Em" : "Invalid";
    }
}
