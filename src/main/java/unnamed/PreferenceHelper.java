/*
 * Passes its Context and Class to BaseHelper and adds no behavior.
 */
package unnamed;

import android.content.Context;

public final class PreferenceHelper extends BaseHelper {
    public PreferenceHelper(Context context, Class clazz) {
        super(context, clazz);
    }
}
