package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * A response body streaming from the connection. It can be read once, as text() or through
 * source().inputStream(); closing it closes the connection.
 */
public final class ConstraintSize implements Closeable {
    private final InputStream in;
    public final String contentType;

    public ConstraintSize(InputStream in, String contentType) {
        this.in = in;
        this.contentType = contentType;
    }

    public ConstraintSize source() {
        return this;
    }

    public InputStream inputStream() {
        return in;
    }

    /** The whole body, decoded with the charset of its Content-Type (UTF-8 if none); then closed. */
    public String text() throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) != -1; ) {
                out.write(chunk, 0, n);
            }
            return new String(out.toByteArray(), charset());
        } finally {
            close();
        }
    }

    private Charset charset() {
        if (contentType != null) {
            for (String parameter : contentType.split(";")) {
                String p = parameter.trim();
                if (p.toLowerCase(Locale.ROOT).startsWith("charset=")) {
                    try {
                        return Charset.forName(p.substring(8).replace("\"", ""));
                    } catch (IllegalArgumentException ignored) {
                        break;
                    }
                }
            }
        }
        return StandardCharsets.UTF_8;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
