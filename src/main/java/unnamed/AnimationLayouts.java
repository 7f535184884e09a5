package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import kotlin.Unit;

/**
 * The indeterminate circular progress indicator: a 40 dp node that draws a track circle and a
 * quarter arc over it. The spinning is left out; the arc stands still.
 */
public final class AnimationLayouts {
    private AnimationLayouts() {
    }

    /** render(modifier, color, strokeWidth dp, trackColor, strokeCap, gapSize dp, composer, changed). */
    public static void render(ContextElementBase modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Object composer, int changed) {
        Composer c = Composer.of(composer);
        c.startRestartGroup(-1519613046);
        ContextElementBase m = modifier == null ? EmptyModifier.INSTANCE : modifier;
        Text.emit(c, SizeModifiers.size(m, 40f).then(new ArcElement(color, strokeWidth, trackColor, strokeCap)));
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (nc, ignored) -> {
                render(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, nc, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** The colours and stroke of the indicator. */
    static final class ArcElement extends BufferFactory<ArcNode> {
        final long color;
        final float strokeWidth;
        final long trackColor;
        final int strokeCap;

        ArcElement(long color, float strokeWidth, long trackColor, int strokeCap) {
            this.color = color;
            this.strokeWidth = strokeWidth;
            this.trackColor = trackColor;
            this.strokeCap = strokeCap;
        }

        @Override
        public ArcNode create() {
            ArcNode node = new ArcNode();
            update(node);
            return node;
        }

        @Override
        public void update(ArcNode node) {
            node.element = this;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof ArcElement)) {
                return false;
            }
            ArcElement e = (ArcElement) other;
            return e.color == color && e.strokeWidth == strokeWidth && e.trackColor == trackColor && e.strokeCap == strokeCap;
        }

        @Override
        public int hashCode() {
            return (Long.hashCode(color) * 31 + Float.hashCode(strokeWidth)) * 31 + Long.hashCode(trackColor) + strokeCap;
        }
    }

    static final class ArcNode extends ModifierNode implements ModifierNode.Draw {
        ArcElement element;

        @Override
        public void draw(DrawingScope scope) {
            long size = scope.getSize();
            float w = Float.intBitsToFloat((int) (size >> 32));
            float h = Float.intBitsToFloat((int) size);
            float stroke = scope.toPx(element.strokeWidth);
            RectF oval = new RectF(stroke / 2, stroke / 2, w - stroke / 2, h - stroke / 2);
            Canvas canvas = scope.getDrawContext().getCanvas();
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(element.strokeCap == 1 ? Paint.Cap.ROUND : element.strokeCap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            if (element.trackColor != ColorValue.UNSPECIFIED && element.trackColor != 0L) {
                paint.setColor(ColorValue.toArgb(element.trackColor));
                canvas.drawArc(oval, 0f, 360f, false, paint);
            }
            paint.setColor(ColorValue.toArgb(element.color == ColorValue.UNSPECIFIED ? Text.DEFAULT_COLOR : element.color));
            canvas.drawArc(oval, -90f, 90f, false, paint);
            scope.drawContent();
        }
    }
}
