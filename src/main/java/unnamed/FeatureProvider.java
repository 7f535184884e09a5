package unnamed;

/**
 * Declares no members. It only combines ReadOnlyCollectionMarker under the FeatureProvider type.
 */
public interface FeatureProvider extends ReadOnlyCollectionMarker {
}
