package unnamed;

/** The interaction a focused node emits when it gains focus (FocusInteraction.Focus). */
public final class Grant implements Element {
}
