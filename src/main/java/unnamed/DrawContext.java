package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.List;
import java.util.function.Consumer;

/**
 * The target a draw scope draws into (Compose's DrawContext): an Android canvas, the size of the
 * area, the density and the layout direction. {@link OnCanvas} is the scope the owner draws the
 * layout tree with.
 */
public interface DrawContext {
    Canvas getCanvas();

    default Canvas canvas() {
        return getCanvas();
    }

    long getSize();

    default long size() {
        return getSize();
    }

    void setSize(long size);

    /** The canvas draw scope's context (DrawScope.drawContext) that vector groups draw into: a DataHolder. */
    default DataHolder getHolder() {
        return (DataHolder) this;
    }

    /**
     * Draws on an Android canvas. The coordinators set the size and the content continuation
     * before each draw node runs.
     */
    final class OnCanvas implements DrawingScope, DrawContext, DensityShorthand, ContentCanvas {
        public Canvas canvas;
        public long size;
        public Density density;
        public LayoutDirection layoutDirection;
        private Runnable content;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public OnCanvas(Canvas canvas, Density density, LayoutDirection layoutDirection) {
            this.canvas = canvas;
            this.density = density;
            this.layoutDirection = layoutDirection;
        }

        @Override
        public Canvas getCanvas() {
            return canvas;
        }

        @Override
        public long getSize() {
            return size;
        }

        @Override
        public void setSize(long size) {
            this.size = size;
        }

        @Override
        public DrawContext getDrawContext() {
            return this;
        }

        @Override
        public LayoutDirection getLayoutDirection() {
            return layoutDirection;
        }

        @Override
        public float getDensity() {
            return density.getDensity();
        }

        @Override
        public float getFontScale() {
            return density.getFontScale();
        }

        @Override
        public void drawContent() {
            Runnable next = content;
            if (next != null) {
                next.run();
            }
        }

        /** Runs the draw nodes from index on, each able to draw the rest through drawContent. */
        void drawLayers(List<ModifierNode.Draw> nodes, int index, NodeCoordinator coordinator, Consumer<OnCanvas> inside) {
            if (index == nodes.size()) {
                inside.accept(this);
                return;
            }
            Runnable previousContent = content;
            long previousSize = size;
            content = () -> drawLayers(nodes, index + 1, coordinator, inside);
            size = PackedOffset.of(coordinator.width, coordinator.height);
            try {
                nodes.get(index).draw(this);
            } finally {
                content = previousContent;
                size = previousSize;
            }
        }

        public Paint fill(long color) {
            paint.reset();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(ColorValue.toArgb(color));
            return paint;
        }

        @Override
        public void drawRect(long color, long topLeft, long size, int blendMode) {
            float x = PackedOffset.x(topLeft);
            float y = PackedOffset.y(topLeft);
            canvas.drawRect(x, y, x + PackedOffset.x(size), y + PackedOffset.y(size), fill(color));
        }

        public void drawRoundRect(long color, long topLeft, long size, float radius) {
            float x = PackedOffset.x(topLeft);
            float y = PackedOffset.y(topLeft);
            canvas.drawRoundRect(new RectF(x, y, x + PackedOffset.x(size), y + PackedOffset.y(size)), radius, radius, fill(color));
        }

        public void drawCircle(long color, float radius, long center) {
            canvas.drawCircle(PackedOffset.x(center), PackedOffset.y(center), radius, fill(color));
        }

        @Override
        public void drawLine(long color, long start, long end, float strokeWidth, int cap) {
            Paint p = fill(color);
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(strokeWidth);
            p.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            canvas.drawLine(PackedOffset.x(start), PackedOffset.y(start), PackedOffset.x(end), PackedOffset.y(end), p);
        }
    }
}
