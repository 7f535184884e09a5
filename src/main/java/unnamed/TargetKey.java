package unnamed;

/** The key a subscription manager files its subscribers under. */
public interface TargetKey {
}
