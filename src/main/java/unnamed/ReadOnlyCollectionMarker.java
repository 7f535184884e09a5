package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Marks a collection type mapped from a Kotlin read-only collection; the same as {@link KMappedMarker}. */
public interface ReadOnlyCollectionMarker extends KMappedMarker {
}
