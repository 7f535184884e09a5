package unnamed;

/** HTTP/2 error codes (RFC 9113 section 7) that the stream code sends or reports. */
public enum ErrorCode {
    PROTOCOL_ERROR(1),
    CANCEL(8);

    public final int httpCode;

    ErrorCode(int httpCode) {
        this.httpCode = httpCode;
    }
}
