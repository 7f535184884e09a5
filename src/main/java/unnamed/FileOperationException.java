package unnamed;

import java.io.File;
import java.io.IOException;

/** A file operation that failed on a file, and on a second file where there is one. */
public class FileOperationException extends IOException {
    public final File file;
    public final File other;

    public FileOperationException(File file, File other, String reason) {
        super(describe(file, other, reason));
        this.file = file;
        this.other = other;
    }

    private static String describe(File file, File other, String reason) {
        StringBuilder sb = new StringBuilder(file.toString());
        if (other != null) {
            sb.append(" -> ").append(other);
        }
        if (reason != null) {
            sb.append(": ").append(reason);
        }
        return sb.toString();
    }
}
