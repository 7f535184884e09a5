package unnamed;

/** The unit of a TextUnit, kept in bits 32..39 of its raw value: 0 unspecified, 1 sp, 2 em. */
public final class TextUnitType {
    public final long rawType;

    public TextUnitType(long rawType) {
        this.rawType = rawType;
    }

    public static boolean matches(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextUnitType && ((TextUnitType) other).rawType == rawType;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(rawType);
    }

    @Override
    public String toString() {
        return rawType == 0L ? "Unspecified" : rawType == 1L << 32 ? "Sp" : rawType == 2L << 32 ? "Em" : "Invalid";
    }
}
