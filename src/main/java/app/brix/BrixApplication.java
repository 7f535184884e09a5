/*
 * Installs a CrashReporter as the process-wide default uncaught exception handler when the
 * application starts, passing it the previously installed handler and this application.
 */
package app.brix;

import android.app.Application;

import java.text.SimpleDateFormat;

import unnamed.CrashReporter;
import unnamed.CrashReports;

public final class BrixApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        // Loads the crash report formatter before the handler is installed
        SimpleDateFormat timestampFormat = CrashReports.timestampFormat;
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(defaultHandler, this));
    }
}
