package unnamed;

/** Runs when a suspended continuation is cancelled, with the cancellation cause. */
public interface CancellationHandler {
    void cancelWith(Throwable cause);
}
