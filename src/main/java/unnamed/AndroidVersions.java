/*
 * Holds a single flag that is true when the device runs API level 34 or later.
 */
package unnamed;

import android.os.Build;

public abstract class AndroidVersions {
    public static final boolean isAndroid14OrNewer = Build.VERSION.SDK_INT >= 34;
}
