package unnamed;

/** The state an anchored node belongs to (the first part of an anchor element). */
public interface AnchorState {
}
