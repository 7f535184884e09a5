package unnamed;

import java.io.File;

/**
 * Writes a load's data to a cache file; false when it could not be written.
 */
public interface DataEncoder {
    boolean encodeStream(Object data, File file, ImageLoadOptions options);
}
