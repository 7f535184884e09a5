package unnamed;

/** The composer under the name the obfuscated composables use; see {@link Composer}. */
public abstract class ly0 extends Composer {
    ly0(ag applier, CompositionHost composition, PersistentMap parentLocals) {
        super(applier, composition, parentLocals);
    }
}
