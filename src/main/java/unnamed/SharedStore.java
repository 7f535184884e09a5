package unnamed;

/** The saved settings, read once per process and shared (see SharedStoreLoader). */
public final class SharedStore {
    public static volatile SharedStore instance;

    public final AppSettings settings;

    public SharedStore(AppSettings settings) {
        this.settings = settings;
    }
}
