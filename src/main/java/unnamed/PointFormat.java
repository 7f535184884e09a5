package unnamed;

/** A TLS elliptic curve point format (ec_point_formats entry) by its one-byte code; 0 is uncompressed. */
public final class PointFormat {
    public final byte code;

    public PointFormat(int code) {
        this.code = (byte) code;
    }
}
