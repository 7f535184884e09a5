/*
 * Window bounds plus display density, compared by value. A platform Rect is wrapped into Bounds
 * when stored, and a new Rect is built from it on each read.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics {
    public final Bounds bounds;
    public final float density;

    public WindowMetrics(Rect rect, float density) {
        Bounds rectBounds = new Bounds(rect);
        this.bounds = rectBounds;
        this.density = density;
    }

    public final Rect getBounds() {
        Bounds rectBounds = this.bounds;
        // Acts as a null check on the stored bounds.
        rectBounds.getClass();
        // A new Rect is returned each call, so changing it leaves the stored bounds as they were.
        return new Rect(rectBounds.left, rectBounds.top, rectBounds.right, rectBounds.bottom);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The runtime classes must match exactly, and a null argument gives false.
        if (!WindowMetrics.class.equals(obj != null ? obj.getClass() : null)) {
            return false;
        }
        obj.getClass();
        WindowMetrics windowMetrics = (WindowMetrics) obj;
        if (!Intrinsics.areEqual(this.bounds, windowMetrics.bounds)) {
            return false;
        }
        return this.density == windowMetrics.density;
    }

    public final int hashCode() {
        // The bounds hash is multiplied by 31, then the density's hash is added.
        return Float.hashCode(this.density) + (this.bounds.hashCode() * 31);
    }

    public final String toString() {
        return "WindowMetrics(_bounds=" + this.bounds + ", density=" + this.density + ")";
    }

    public WindowMetrics(Bounds bounds, float f) {
        this.bounds = bounds;
        this.density = f;
    }
}
