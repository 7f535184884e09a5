package unnamed;

/** The composer as the settings screens name it; see {@link Composer}. */
public abstract class UiComposer extends ly0 {
    UiComposer(ag applier, CompositionHost composition, PersistentMap parentLocals) {
        super(applier, composition, parentLocals);
    }
}
