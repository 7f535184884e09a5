package unnamed;

import java.io.ByteArrayOutputStream;

/** A socket tunnelled over HTTP requests: output collects the bytes to send with the next request. */
public final class InputHolder {
    public final ByteArrayOutputStream output = new ByteArrayOutputStream();
}
