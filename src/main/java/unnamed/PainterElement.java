package unnamed;

import android.graphics.Canvas;

/**
 * Draws a painter in the node's area (Modifier.paint): scaled by the content scale, placed by the
 * alignment, with alpha and colour filter.
 */
public final class PainterElement extends BufferFactory<PainterElement.Node> {
    public final Painter painter;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;

    public PainterElement(Painter painter, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    @Override
    public Node create() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public void update(Node node) {
        node.element = this;
        node.invalidateDraw();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PainterElement)) {
            return false;
        }
        PainterElement e = (PainterElement) other;
        return e.painter == painter && java.util.Objects.equals(e.alignment, alignment) && e.contentScale == contentScale
                && e.alpha == alpha && java.util.Objects.equals(e.colorFilter, colorFilter);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(System.identityHashCode(painter), alignment, contentScale, alpha, colorFilter);
    }

    /** Scales and aligns the painter within the node and draws it before the content. */
    public static final class Node extends ModifierNode implements ModifierNode.Draw {
        public PainterElement element;

        @Override
        public void draw(DrawingScope scope) {
            PainterElement e = element;
            long size = scope.getSize();
            long intrinsic = e.painter.getIntrinsicSize();
            float w = PackedOffset.x(intrinsic);
            float h = PackedOffset.y(intrinsic);
            long drawSize = size;
            if (!Float.isNaN(w) && !Float.isNaN(h) && w > 0 && h > 0) {
                ContentScale scale = e.contentScale != null ? e.contentScale : ContentScale.Fit;
                long factor = scale.computeScaleFactor(intrinsic, size);
                drawSize = PackedOffset.of(w * PackedOffset.x(factor), h * PackedOffset.y(factor));
            }
            long offset = (e.alignment != null ? e.alignment : AlignmentStrategy.Center).align(
                    PackedOffset.ofInts(Math.round(PackedOffset.x(drawSize)), Math.round(PackedOffset.y(drawSize))),
                    PackedOffset.ofInts(Math.round(PackedOffset.x(size)), Math.round(PackedOffset.y(size))), scope.getLayoutDirection());
            Canvas canvas = scope.getDrawContext().getCanvas();
            int save = canvas.save();
            canvas.translate(PackedOffset.intX(offset), PackedOffset.intY(offset));
            long previous = scope.getDrawContext().getSize();
            scope.getDrawContext().setSize(drawSize);
            try {
                e.painter.onDraw(scope, e.alpha, e.colorFilter);
            } finally {
                scope.getDrawContext().setSize(previous);
                canvas.restoreToCount(save);
            }
            scope.drawContent();
        }
    }
}
