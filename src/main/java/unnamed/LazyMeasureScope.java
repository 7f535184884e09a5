package unnamed;

import java.util.Map;

/**
 * The scope a measure runs in (Compose's MeasureScope): the density and layout direction of the
 * layout, and layout() to report the size and how to place the children.
 */
public interface LazyMeasureScope extends DensityShorthand {
    LayoutDirection getLayoutDirection();

    default boolean isLookingAhead() {
        return false;
    }

    default boolean isForward() {
        return isLookingAhead();
    }

    /**
     * A result of the given size whose dispose() runs placementBlock with a placement scope
     * (an AbstractPointerMove) as its argument.
     */
    default MeasureResult layout(int width, int height, Map alignmentLines, Callback0 placementBlock) {
        return new Result(width, height, alignmentLines, placementBlock, this);
    }

    /** The result built by layout(). */
    final class Result implements MeasureResult {
        public final int width;
        public final int height;
        public final Map alignmentLines;
        public final Callback0 placementBlock;
        public final LazyMeasureScope scope;

        public Result(int width, int height, Map alignmentLines, Callback0 placementBlock, LazyMeasureScope scope) {
            if ((width & 0xff000000) != 0 || (height & 0xff000000) != 0) {
                throw new IllegalStateException("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
            }
            this.width = width;
            this.height = height;
            this.alignmentLines = alignmentLines;
            this.placementBlock = placementBlock;
            this.scope = scope;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public Map getValues() {
            return alignmentLines;
        }

        @Override
        public void dispose() {
            placementBlock.invoke(NodeCoordinator.placementScope(scope, width));
        }
    }
}
