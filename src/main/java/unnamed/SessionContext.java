package unnamed;

/** The context a text field's session runs in; a {@link PipelineHandle} one can be refreshed. */
public interface SessionContext {
}
