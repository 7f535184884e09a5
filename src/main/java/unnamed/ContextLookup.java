package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Looks things up in a context: the app's version name, as the about page shows it. */
public final class ContextLookup {
    private ContextLookup() {
    }

    public static String lookup(Context context) throws PackageManager.NameNotFoundException {
        String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        return name == null ? "" : name;
    }
}
