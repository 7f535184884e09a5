package unnamed;

/** The composer under the name the obfuscated composables use; see {@link Composer}. */
public abstract class ComposerBase extends Composer {
    ComposerBase(ComposeApplier applier, CompositionHost composition, PersistentMap parentLocals) {
        super(applier, composition, parentLocals);
    }
}
