package unnamed;

/** Reads composition locals out of a locals map, as a node does with the map it was given. */
public final class LocalMaps {
    private LocalMaps() {
    }

    public static Object read(PersistentLocalMap map, CompositionLocal local) {
        return Composer.readLocal((PersistentMap) map, local);
    }

    /** What a computed local's function receives: reads other locals from the same map. */
    public static final class Reader {
        final PersistentMap locals;

        Reader(PersistentMap locals) {
            this.locals = locals;
        }

        public Object getCurrent(AbstractStateFactory local) {
            return Composer.readLocal(locals, local);
        }
    }
}
