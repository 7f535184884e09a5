package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * The apps that can process selected text (ACTION_PROCESS_TEXT), looked up once and kept: the
 * text context menu lists them.
 */
public final class ResolveInfoCache {
    public static final ResolveInfoCache shared = new ResolveInfoCache();

    private List<ResolveInfo> cached;

    private ResolveInfoCache() {
    }

    public synchronized List<ResolveInfo> load(Context context) {
        if (cached == null) {
            Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
            cached = context.getPackageManager().queryIntentActivities(intent, 0);
        }
        return cached;
    }
}
