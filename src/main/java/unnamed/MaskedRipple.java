/*
 * Ripple drawable with a fixed color and, when hasMask is true, a solid ColorDrawable mask.
 * Without a mask, it reports itself as projected only while its dirty bounds are computed.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class MaskedRipple extends RippleDrawable {
    public final boolean hasMask;
    public boolean projecting;
    public ColorValue owner;

    public MaskedRipple(boolean hasMask) {
        super(ColorStateList.valueOf(-16777216), null, hasMask ? new ColorDrawable(-1) : null);
        this.hasMask = hasMask;
    }

    @Override
    public final Rect getDirtyBounds() {
        if (!hasMask) {
            this.projecting = true;
        }
        // projecting is reset after the call, so isProjected returns false at all other times.
        Rect bounds = super.getDirtyBounds();
        this.projecting = false;
        return bounds;
    }

    @Override
    public final boolean isProjected() {
        return this.projecting;
    }
}
