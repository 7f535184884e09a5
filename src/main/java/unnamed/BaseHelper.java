package unnamed;

import android.content.Context;
import android.content.Intent;

/** An intent for a component of this app, given by its class. */
public class BaseHelper extends Intent {
    public BaseHelper(Context context, Class clazz) {
        super(context, clazz);
    }
}
