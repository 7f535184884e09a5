package unnamed;

import java.util.Objects;

/** A stream error: its code, a message for the user, a detail for the log, and whether a retry may help. */
public final class ErrorInfo {
    public final StreamErrorCode code;
    public final String message;
    public final String detail;
    public final boolean retriable;

    public ErrorInfo(StreamErrorCode code, String message, String detail, boolean retriable) {
        this.code = code;
        this.message = message;
        this.detail = detail;
        this.retriable = retriable;
    }

    public ErrorInfo(StreamErrorCode code, String message, String detail) {
        this(code, message, detail, false);
    }

    public ErrorInfo(StreamErrorCode code, String message) {
        this(code, message, null, false);
    }

    /** Kotlin's default-argument form: retriable takes its default (false). */
    public ErrorInfo(StreamErrorCode code, String message, String detail, int defaults) {
        this(code, message, detail, false);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ErrorInfo)) {
            return false;
        }
        ErrorInfo other = (ErrorInfo) o;
        return code == other.code && Objects.equals(message, other.message) && Objects.equals(detail, other.detail)
                && retriable == other.retriable;
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, message, detail, retriable);
    }

    @Override
    public String toString() {
        return "ErrorInfo(code=" + code + ", message=" + message + ", detail=" + detail + ", retriable=" + retriable + ")";
    }
}
