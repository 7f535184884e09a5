/*
 * Names three transition phases. Their ordinals 0, 1 and 2 follow the order in which they are
 * declared.
 */
package unnamed;

public enum TransitionPhase {
    PreEnter,
    Visible,
    PostExit
}
