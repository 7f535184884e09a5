package unnamed;

/** A pointer hovering over a component (HoverInteraction.Enter). */
public final class HoverInteraction implements Interaction {
}
