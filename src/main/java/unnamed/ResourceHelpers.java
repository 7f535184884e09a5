package unnamed;

/** Screen helpers: a string resource read in its own group, and content padding inside a scaffold. */
public final class ResourceHelpers {
    private ResourceHelpers() {
    }

    public static String stringResource(Object composer, int groupKey, int id, Object composer2, boolean isNode) {
        Composer c = Composer.of(composer);
        c.startReplaceableGroup(groupKey);
        String text = StringResources.stringResource(id, composer2);
        c.endReplaceableGroup(isNode);
        return text;
    }

    /** The scaffold's padding, then horizontal and vertical padding in dp. */
    public static Modifier contentPadding(Object padding, ContextElementBase modifier, float horizontal, float vertical) {
        return SizeModifiers.padding(SizeModifiers.padding(modifier, (ContainerScope) padding), horizontal, vertical);
    }
}
