package unnamed;

/**
 * Marker type. It adds no members to se0.
 */
public interface ExtraMarker extends se0 {}
