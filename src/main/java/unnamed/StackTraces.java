package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Renders a throwable's stack trace as text. */
public final class StackTraces {
    private StackTraces() {
    }

    public static String stackTraceToString(Throwable throwable) {
        StringWriter out = new StringWriter();
        PrintWriter writer = new PrintWriter(out);
        throwable.printStackTrace(writer);
        writer.flush();
        return out.toString();
    }
}
