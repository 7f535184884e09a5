/*
 * Handles a menu-item click in one of two ways, chosen by the kind byte. Kind 0 casts the two held
 * objects to a context-menu item and an action-mode callback, then runs the item's action on the
 * callback's item. Any other kind wraps the TextClassification's intent in a PendingIntent and
 * sends it. Both paths consume the click.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class ActionMenuClickListener implements MenuItem.OnMenuItemClickListener {

    public final byte kind;

    public final Object first;
    public final Object second;

    public ActionMenuClickListener(Object obj, Object obj2, byte b2) {
        this.kind = b2;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        byte b2 = this.kind;
        Object obj2 = this.second;
        Object obj = this.first;
        switch (b2) {
            default: {
                Context context = (Context)obj;
                TextClassification textClassification = (TextClassification)obj2;
                String string2 = textClassification.getText();
                // Null text gives request code 0, and texts with equal hash codes share a request
                // code.
                int requestCode = string2 != null ? string2.hashCode() : 0;
                // 201326592 is 0x0C000000, which is PendingIntent.FLAG_UPDATE_CURRENT |
                // FLAG_IMMUTABLE.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, textClassification.getIntent(), 201326592);
                ComposeUpdater.sendIntent(pendingIntent);
                return true;
            }
            // Kind 0 falls out of the switch into the menu-action path below.
            case 0:
        }
        TextContextMenuItem textContextMenuItem = (TextContextMenuItem)obj;
        ActionModeCallback callback = (ActionModeCallback)obj2;
        textContextMenuItem.action.invoke(callback.item);
        return true;
    }

}
