package unnamed;

/** What a node updater works on (Compose's Updater wraps a composer as a value class). */
public interface UpdateTarget {
}
