package unnamed;

/** The composer as the toggle and text composables name it; see {@link Composer}. */
public abstract class GroupComposer extends UiComposer {
    GroupComposer(ComposeApplier applier, CompositionHost composition, PersistentMap parentLocals) {
        super(applier, composition, parentLocals);
    }
}
