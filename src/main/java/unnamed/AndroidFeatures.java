/*
 * Holds a flags value that is always zero and, when the class loads on API level 30 or higher,
 * queries four SDK extension versions.
 */
package unnamed;

import android.os.Build;

public abstract class AndroidFeatures {

    public static final int flags;

    static {
        flags = 0;
        int i = Build.VERSION.SDK_INT;
        // Extension versions are queried, but the results are not kept.
        if (i >= 30) {
            SdkExtensionsCompat.getExtensionVersion(30);
        }
        if (i >= 30) {
            SdkExtensionsCompat.getExtensionVersion(31);
        }
        if (i >= 30) {
            SdkExtensionsCompat.getExtensionVersion(33);
        }
        if (i >= 30) {
            SdkExtensionsCompat.getExtensionVersion(1000000);
        }
    }
}
