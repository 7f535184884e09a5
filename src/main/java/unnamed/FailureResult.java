package unnamed;

public final class FailureResult extends ResultBase {
    public final String message;

    public FailureResult(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FailureResult) || !this.message.equals(((FailureResult)obj).message)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return ShadowModifiersKt.concat("Failed(message=", this.message, ")");
    }
}
