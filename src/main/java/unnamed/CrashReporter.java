package unnamed;

import app.brix.BrixApplication;

/**
 * The default uncaught-exception handler that BrixApplication installs: writes a crash report file, then hands the
 * crash on to the handler that was installed before it.
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previous;
    public final BrixApplication application;

    public CrashReporter(Thread.UncaughtExceptionHandler previous, BrixApplication application) {
        this.previous = previous;
        this.application = application;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // A failure while writing the report must not hide the crash itself.
        try {
            CrashReports.writeCrashReport(application, thread, throwable);
        } catch (Throwable ignored) {
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
