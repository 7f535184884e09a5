package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stream helpers: t copies an input stream to an output stream. */
public final class StreamCopyShortcut {
    private StreamCopyShortcut() {
    }

    /** Copies every remaining byte of input to output; returns how many were copied. */
    public static long t(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int read;
        while ((read = input.read(buffer)) >= 0) {
            output.write(buffer, 0, read);
            total += read;
        }
        return total;
    }
}
