package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * Pads its content clear of the system bars, the display cutout and the keyboard
 * (windowInsetsPadding(safeDrawing)); the insets are read from the owner view's window at each
 * measure.
 */
public final class InsetsPadding extends BufferFactory<InsetsPadding.Node> {
    @Override
    public Node create() {
        return new Node();
    }

    @Override
    public void update(Node node) {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsPadding;
    }

    @Override
    public int hashCode() {
        return InsetsPadding.class.hashCode();
    }

    /** Measures the content in the space the insets leave and places it inside them. */
    public static final class Node extends ModifierNode implements ModifierNode.Layout {
        @SuppressWarnings("deprecation")
        @Override
        public MeasureResult measure(LazyMeasureScope scope, Measurable measurable, long constraints) {
            int left = 0;
            int top = 0;
            int right = 0;
            int bottom = 0;
            Owner owner = requireLayoutNode().owner;
            WindowInsets insets = owner instanceof View ? ((View) owner).getRootWindowInsets() : null;
            if (insets != null) {
                if (Build.VERSION.SDK_INT >= 30) {
                    android.graphics.Insets safe = insets.getInsets(WindowInsets.Type.systemBars()
                            | WindowInsets.Type.displayCutout() | WindowInsets.Type.ime());
                    left = safe.left;
                    top = safe.top;
                    right = safe.right;
                    bottom = safe.bottom;
                } else {
                    left = insets.getSystemWindowInsetLeft();
                    top = insets.getSystemWindowInsetTop();
                    right = insets.getSystemWindowInsetRight();
                    bottom = insets.getSystemWindowInsetBottom();
                }
            }
            int horizontal = left + right;
            int vertical = top + bottom;
            PlaceableResult placeable = measurable.measure(Constraints.offset(constraints, -horizontal, -vertical));
            int width = Constraints.constrainWidth(constraints, placeable.width + horizontal);
            int height = Constraints.constrainHeight(constraints, placeable.height + vertical);
            int x = left;
            int y = top;
            return scope.layout(width, height, ArrangementSpec.EMPTY, placementScope -> {
                AbstractPointerMove.applyOffset((AbstractPointerMove) placementScope, placeable, x, y);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
