package unnamed;

/**
 * Marker type. It adds no members to DensityShorthand.
 */
public interface ExtraMarker extends DensityShorthand {}
