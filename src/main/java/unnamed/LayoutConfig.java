package unnamed;

/** The state a scrollable moves (ScrollableState): it takes a delta in pixels and returns what it used. */
public interface LayoutConfig {
    float dispatchRawDelta(float delta);
}
