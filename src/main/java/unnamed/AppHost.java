package unnamed;

/** Holds the services that CrashHandler reports crashes to. */
public final class AppHost {
    public final Services services;

    public AppHost(Services services) {
        this.services = services;
    }

    /** The services an AppHost hands out. */
    public static final class Services {
        public final Reporter reporter;

        public Services(Reporter reporter) {
            this.reporter = reporter;
        }
    }

    /** Receives a crash by the name of the thread it happened on. */
    public interface Reporter {
        void report(String threadName, Throwable throwable);
    }
}
