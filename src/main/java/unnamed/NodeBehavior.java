package unnamed;

/** How an anchored node behaves when its anchors change (the third part of an anchor element). */
public interface NodeBehavior {
}
