package unnamed;

/** Where an animated visibility is: entering, shown, or exiting (EnterExitState). */
public enum VisibilityPhase {
    PreEnter, Visible, PostExit
}
