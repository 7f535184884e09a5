package unnamed;

/** The composer as the shared composable lambdas name it; see {@link Composer}. */
public abstract class ComposerHandle extends GroupComposer {
    ComposerHandle(ComposeApplier applier, CompositionHost composition, PersistentMap parentLocals) {
        super(applier, composition, parentLocals);
    }
}
