package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

/**
 * The click of a "process text" entry of the text context menu: starts the chosen app's
 * activity with the selected text (read-only) and the selection range packed in range.
 */
public final class ResolvedLabelLoader implements Callback0 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean withDistinguishingName;
    public final String text;
    public final long range;

    public ResolvedLabelLoader(Context context, ResolveInfo resolveInfo, boolean withDistinguishingName, String text, long range) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.withDistinguishingName = withDistinguishingName;
        this.text = text;
        this.range = range;
    }

    /** Runs when the entry is chosen; the argument (the menu session) is not needed. */
    @Override
    public Object invoke(Object session) {
        int start = SelectionRange.getMin(range);
        int end = SelectionRange.getMax(range);
        String selected = text.substring(Math.max(0, start), Math.min(text.length(), end));
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                .setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
                .putExtra(Intent.EXTRA_PROCESS_TEXT, selected)
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
