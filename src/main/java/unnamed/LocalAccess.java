package unnamed;

/** Reads a composition local out of a locals map (CompositionLocalMap.get). */
public final class LocalAccess {
    private LocalAccess() {
    }

    public static Object current(PersistentMap locals, Object local) {
        return Composer.readLocal(locals, (AbstractStateFactory) local);
    }
}
