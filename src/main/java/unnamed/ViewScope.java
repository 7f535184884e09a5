package unnamed;

/** The scope a view's detach callback runs in. */
public interface ViewScope {
}
