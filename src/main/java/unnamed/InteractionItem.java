package unnamed;

/** An interaction registered with an interaction tracker while it lasts. */
public final class InteractionItem {
    public final Object interaction;

    public InteractionItem(Object interaction) {
        this.interaction = interaction;
    }
}
