package unnamed;

/** stringResource under the name some screens use; see {@link StringResources}. */
public final class StringStorageKt {
    private StringStorageKt() {
    }

    public static String stringResource(int id, Object composer) {
        return StringResources.stringResource(id, composer);
    }
}
