package unnamed;

import android.os.Bundle;

/** Reads a nested bundle out of a bundle. */
public final class BundleReader {
    private BundleReader() {
    }

    public static Bundle getBundle(String key, Bundle bundle) {
        return bundle.getBundle(key);
    }
}
