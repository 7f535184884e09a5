/*
 * Forwards each uncaught exception, with the name of the thread it came from, to the host's
 * reporter service.
 */
package unnamed;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final AppHost owner;

    public CrashHandler(AppHost host) {
        super();
        owner = host;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        owner.services.reporter.report(thread.getName(), throwable);
    }
}
