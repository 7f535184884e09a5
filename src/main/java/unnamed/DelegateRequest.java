package unnamed;

/** A request a TLS peer may hand to a delegate. */
public interface DelegateRequest {
}
