package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** A hidden view in the decor whose only job is to restyle the bars when the configuration changes. */
public final class SystemBarUpdateView extends View {
    public final SystemBarUpdater update;

    public SystemBarUpdateView(SystemBarUpdater update, Context context) {
        super(context);
        this.update = update;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        update.run();
    }
}
