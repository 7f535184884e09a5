package unnamed;

/** The object whose loading {@link StartupInitializer} forces once per class loader. */
public final class StartupHook {
    public static final StartupHook INSTANCE = new StartupHook();

    private StartupHook() {
    }
}
