package unnamed;

/**
 * The composer instance of a composition. It is every name the callers cast their composer
 * argument to ({@link Composer} holds the work).
 */
public final class ComposerState extends ComposerHandle {
    ComposerState(ComposeApplier applier, CompositionHost composition, PersistentMap parentLocals) {
        super(applier, composition, parentLocals);
    }
}
