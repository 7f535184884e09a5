package unnamed;

/** Semantics keys of the text substitution actions (an ActionEntry each). */
public final class SemanticsActionKeys {
    public static final Event showTextSubstitution = new Event("ShowTextSubstitution");
    public static final Event clearTextSubstitution = new Event("ClearTextSubstitution");

    private SemanticsActionKeys() {
    }
}
