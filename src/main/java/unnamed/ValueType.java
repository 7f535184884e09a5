package unnamed;

/** Type markers of encoded values; code is the byte written before the value. */
public enum ValueType {
    BOOLEAN(1);

    public final int code;

    ValueType(int code) {
        this.code = code;
    }
}
