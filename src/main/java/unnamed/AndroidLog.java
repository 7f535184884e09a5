package unnamed;

import android.util.Log;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Routes the java.util.logging loggers of the HTTP and WebSocket code to the Android log:
 * loggerTags maps each logger name to its log tag; loggers keeps the configured loggers so their
 * settings are not lost to garbage collection.
 */
public final class AndroidLog {
    public static final Map loggerTags = new LinkedHashMap();
    public static final CopyOnWriteArraySet loggers = new CopyOnWriteArraySet();

    static {
        loggerTags.put(HttpClient.class.getName(), "brix.HttpClient");
        loggerTags.put(HttpCall.class.getName(), "brix.HttpCall");
        loggerTags.put(WebSocketClient.class.getName(), "brix.WebSocket");
    }

    private AndroidLog() {
    }

    /** Sends the named logger's records to {@link LogcatHandler} under tag, at the level the tag is loggable at. */
    public static void enable(String name, String tag) {
        Logger logger = Logger.getLogger(name);
        if (loggers.add(logger)) {
            logger.setUseParentHandlers(false);
            logger.setLevel(Log.isLoggable(tag, Log.DEBUG) ? Level.FINE : Log.isLoggable(tag, Log.INFO) ? Level.INFO : Level.WARNING);
            logger.addHandler(LogcatHandler.instance);
        }
    }
}
