package unnamed;

/** The composer as the settings screens name it; see {@link Composer}. */
public abstract class UiComposer extends ComposerBase {
    UiComposer(ComposeApplier applier, CompositionHost composition, PersistentMap parentLocals) {
        super(applier, composition, parentLocals);
    }
}
