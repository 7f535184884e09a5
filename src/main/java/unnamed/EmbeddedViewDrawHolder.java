package unnamed;

import android.content.Context;
import android.view.View;

/** The holder of an embedded view: W the view, w0 true while it draws into the compose canvas. */
public class EmbeddedViewDrawHolder extends InteropView {
    public View W;
    public boolean w0;

    public EmbeddedViewDrawHolder(Context context) {
        super(context);
    }
}
