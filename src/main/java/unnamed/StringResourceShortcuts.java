package unnamed;

/** stringResource: x plain, y formatted with arguments. */
public final class StringResourceShortcuts {
    private StringResourceShortcuts() {
    }

    public static String x(int id, Object composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String y(int id, Object[] args, Object composer) {
        return StringResources.stringResourceWithArgs(id, args, composer);
    }
}
