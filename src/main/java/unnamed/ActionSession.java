package unnamed;

/** What a view action runs for (the toolbar request it shows). */
public interface ActionSession {
}
