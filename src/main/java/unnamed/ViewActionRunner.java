package unnamed;

/** Shows what a view action asks for (a toolbar) and suspends until it is done. */
public interface ViewActionRunner {
    Object perform(ActionSession session, RenderableLambda continuation);
}
