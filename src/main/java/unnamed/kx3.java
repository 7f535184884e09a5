package unnamed;

import android.content.Context;

/** An embedded view's holder as a layout node's draw sees it. */
public class kx3 extends EmbeddedViewDrawHolder {
    public kx3(Context context) {
        super(context);
    }
}
