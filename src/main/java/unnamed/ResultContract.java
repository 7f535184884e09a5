package unnamed;

/** An activity result contract picked by kind; kind 1 asks for several permissions (RequestMultiplePermissions),
 * kind 2 picks a document (OpenDocument). */
public final class ResultContract {
    public final byte kind;

    public ResultContract(byte kind) {
        this.kind = kind;
    }
}
