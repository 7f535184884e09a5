package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/**
 * The platform overscroll of a scrollable (AndroidEdgeEffectOverscrollEffect): one edge effect per
 * side, tinted with the glow colour; the padding keeps them clear of the content's insets.
 */
public final class EdgeEffectOverscroll {
    public final Density density;
    public final ContainerScope padding;
    public final EdgeEffect top;
    public final EdgeEffect bottom;
    public final EdgeEffect left;
    public final EdgeEffect right;

    public EdgeEffectOverscroll(Context context, Density density, long glowColor, ContainerScope padding) {
        this.density = density;
        this.padding = padding;
        this.top = new EdgeEffect(context);
        this.bottom = new EdgeEffect(context);
        this.left = new EdgeEffect(context);
        this.right = new EdgeEffect(context);
        int argb = ColorValue.toArgb(glowColor);
        for (EdgeEffect e : new EdgeEffect[]{top, bottom, left, right}) {
            e.setColor(argb);
        }
    }
}
