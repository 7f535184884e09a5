/*
 * Sets a View's pointer icon from a spec. A typed spec supplies its own system icon type, and any
 * other spec falls back to the default arrow.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconHelper {
   public static final PointerIconHelper instance = new PointerIconHelper();

   public final void updatePointerIcon(View view, PointerIconSpec value) {
      Context context = view.getContext();
      PointerIcon systemIcon;
      if (value instanceof PointerIconType) {
         systemIcon = PointerIcon.getSystemIcon(context, ((PointerIconType) value).type);
      } else {
         // 1000 is the platform's default arrow icon type
         systemIcon = PointerIcon.getSystemIcon(context, 1000);
      }

      // Compares with the current icon first, so the view is updated only when the icon actually
      // changes.
      if (!ObjectsUtil.areEqual(view.getPointerIcon(), systemIcon)) {
         view.setPointerIcon(systemIcon);
      }
   }
}
