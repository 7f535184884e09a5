package unnamed;

/** The state of a toolbar; content composes its slot with the argument it gets. */
public final class ToolbarState {
    public boolean expanded;

    public void content(Object argument, Provider content, Object composer, int changed) {
        content.provide(argument, Composer.of(composer), changed);
    }
}
