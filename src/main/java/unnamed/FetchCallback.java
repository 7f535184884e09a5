package unnamed;

/**
 * Told once when a fetcher has its data (onResult) or could not get it (onFailure).
 */
public interface FetchCallback extends FailureHandler, ResultHandler {
    void onResult(Object result);
}
