package unnamed;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public final class LogcatHandler extends Handler {
    public static final LogcatHandler instance = new LogcatHandler();

    @Override
    public final void close() {}

    @Override
    public final void flush() {}

    @Override
    public final void publish(LogRecord record) {
        record.getClass();
        CopyOnWriteArraySet loggers = AndroidLog.loggers;
        String loggerName;
        loggerName = record.getLoggerName();
        final String name = loggerName;
        name.getClass();
        // WARNING and SEVERE map to WARN, INFO maps to INFO, and CONFIG and all finer levels map
        // to DEBUG.
        final int priority = record.getLevel().intValue() > Level.INFO.intValue() ? Log.WARN : record.getLevel().intValue() == Level.INFO.intValue() ? Log.INFO : Log.DEBUG;
        String text = record.getMessage();
        text.getClass();
        String message = text;
        Throwable throwable = record.getThrown();

        String tag = (String) AndroidLog.loggerTags.get(name);
        // Without a registered tag, the logger name is cut to 23 characters, the tag length limit
        // of older Android versions.
        final String finalTag = tag != null ? tag : TextUtil.take(23, name);
        // This check runs before the stack trace is formatted, so suppressed records cost no
        // string building.
        if (!Log.isLoggable(finalTag, priority)) {
            return;
        }

        if (throwable != null) {
            message = new StringBuilder(message).append('\n').append(Log.getStackTraceString(throwable)).toString();
        }

        // Logcat truncates long entries, so the message is written line by line in chunks of at most 4000 chars.
        int length = message.length();
        for (int offset = 0; offset < length; ) {
            int lastLineBreak = TextUtil.indexOf(message, '\n', offset, 4);
            if (lastLineBreak == -1) {
                lastLineBreak = length;
            }
            while (true) {
                // Example: a 9000-char line with no break prints as chunks of 4000, 4000 and 1000.
                int pendingStart = Math.min(lastLineBreak, offset + 4000);
                Log.println(priority, finalTag, message.substring(offset, pendingStart));
                if (pendingStart >= lastLineBreak) {
                    // The +1 skips the newline so it is not printed at the start of the next line.
                    offset = pendingStart + 1;
                    break;
                }
                offset = pendingStart;
            }
        }
    }
}
