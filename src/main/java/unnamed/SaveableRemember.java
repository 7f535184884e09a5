package unnamed;

/** rememberSaveable with a saver; the value stays in memory, so the saver is not needed to restore it. */
public final class SaveableRemember {
    private SaveableRemember() {
    }

    public static Object rememberSaveable(Object[] inputs, StateSaver saver, NoArgFunction init, Composer composer, int changed) {
        return Saveables.rememberSaveable(inputs, init, composer);
    }
}
