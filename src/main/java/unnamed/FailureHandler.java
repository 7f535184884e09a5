package unnamed;

/** Told when a load fails. */
public interface FailureHandler {
    void onFailure(Exception e);
}
