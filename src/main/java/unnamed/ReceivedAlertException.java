package unnamed;

/** A fatal alert that the peer sent; alertDescription is its code. */
public final class ReceivedAlertException extends AlertException {
    public ReceivedAlertException(short alertDescription) {
        super(alertDescription, "Received fatal alert " + alertDescription, null);
    }
}
