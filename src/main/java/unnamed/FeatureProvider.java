package unnamed;

/**
 * Declares no members. It only combines xd1 under the FeatureProvider type.
 */
public interface FeatureProvider extends xd1 {
}
