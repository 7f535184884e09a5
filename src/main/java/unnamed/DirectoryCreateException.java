package unnamed;

import java.io.File;

/** A directory that could not be created. */
public final class DirectoryCreateException extends FileOperationException {
    public DirectoryCreateException(File file, File other, String reason) {
        super(file, other, reason);
    }
}
