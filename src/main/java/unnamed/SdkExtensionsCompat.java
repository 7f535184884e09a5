package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

/** The version of an SDK extension on this device; 0 before API 30, where there are none. */
public final class SdkExtensionsCompat {
    private SdkExtensionsCompat() {
    }

    public static int getExtensionVersion(int extension) {
        if (Build.VERSION.SDK_INT < 30) {
            return 0;
        }
        try {
            return SdkExtensions.getExtensionVersion(extension);
        } catch (IllegalArgumentException e) {
            // not an extension this device knows
            return 0;
        }
    }
}
