package unnamed;

/** Vertical scrolling under the names the section screens use; see ScrollKt. */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static Modifier scroll(ContextElementBase modifier, Object state, boolean enabled) {
        return ScrollKt.verticalScroll(Modifier.concat(modifier, EmptyModifier.INSTANCE), state, enabled);
    }

    public static ScrollPosition rememberScrollState(Object composer) {
        return ScrollKt.rememberScrollState(Composer.of(composer));
    }
}
