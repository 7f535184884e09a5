package unnamed;

/** The content type of a TLS record, by its wire code. */
public enum RecordType {
    ChangeCipherSpec(20),
    Alert(21),
    Handshake(22),
    ApplicationData(23);

    public final int code;

    RecordType(int code) {
        this.code = code;
    }

    /** The type of a wire code; an unknown code is refused. */
    public static RecordType byCode(int code) {
        for (RecordType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        throw new IllegalArgumentException("Invalid TLS record type code: " + code);
    }
}
