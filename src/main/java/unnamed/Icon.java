package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Map;

import kotlin.Unit;

/**
 * The Icon composable: draws a vector image at its default size (24dp for the material icons)
 * unless the modifier sizes it, tinted with tint (LocalContentColor when not given; an
 * unspecified tint keeps the image's own colours). The description is its semantics.
 */
public final class Icon {
    private Icon() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint); defaults bit 4 modifier, 8 tint. */
    public static void draw(Object imageVector, String contentDescription, ContextElementBase modifier, long tint, Object composer,
            int changed, int defaults) {
        Composer c = Composer.of(composer);
        c.startRestartGroup(-126890956);
        ContextElementBase m = (defaults & 4) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        long t = (defaults & 8) != 0 ? ((ColorValue) c.consume(ContentColors.local)).value : tint;
        Text.emit(c, m.then(new Element((ImageVector) imageVector, contentDescription, t)));
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (nc, ignored) -> {
                draw(imageVector, contentDescription, modifier, tint, nc, changed | 1, defaults);
                return Unit.INSTANCE;
            };
        }
    }

    public static final class Element extends BufferFactory<Node> {
        public final ImageVector image;
        public final String description;
        public final long tint;

        public Element(ImageVector image, String description, long tint) {
            this.image = image;
            this.description = description;
            this.tint = tint;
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
            node.invalidateMeasurement();
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && ((Element) other).image == image
                    && Checks.areEqual(((Element) other).description, description) && ((Element) other).tint == tint;
        }

        @Override
        public int hashCode() {
            return (System.identityHashCode(image) * 31 + java.util.Objects.hashCode(description)) * 31 + Long.hashCode(tint);
        }
    }

    public static final class Node extends ModifierNode implements ModifierNode.Layout, ModifierNode.Draw, ModifierNode.Semantics {
        public Element element;

        @Override
        public MeasureResult measure(LazyMeasureScope scope, Measurable measurable, long constraints) {
            ImageVector image = element.image;
            int w = Constraints.constrainWidth(constraints, scope.roundToPx(image.defaultWidth));
            int h = Constraints.constrainHeight(constraints, scope.roundToPx(image.defaultHeight));
            PlaceableResult placeable = measurable.measure(Constraints.fixed(w, h));
            return scope.layout(w, h, ArrangementSpec.EMPTY, SizeModifiers.placeAtOrigin(placeable));
        }

        @Override
        public void draw(DrawingScope scope) {
            ImageVector image = element.image;
            long size = scope.getSize();
            Canvas canvas = scope.getDrawContext().getCanvas();
            int save = canvas.save();
            if (image.autoMirror && scope.getLayoutDirection() == LayoutDirection.Rtl) {
                canvas.scale(-1f, 1f, PackedOffset.x(size) / 2f, 0f);
            }
            canvas.scale(PackedOffset.x(size) / image.viewportWidth, PackedOffset.y(size) / image.viewportHeight);
            long tint = element.tint != ColorValue.UNSPECIFIED ? element.tint : image.tintColor;
            for (ImageVector.PathData data : image.paths) {
                PaintHandle path = new PaintHandle();
                ListsKt.applyTo(data.nodes, path);
                long fill = tint != ColorValue.UNSPECIFIED ? tint : CanvasDrawer.colorOf(asPaint(data.fill));
                if (data.fill != null && fill != ColorValue.UNSPECIFIED) {
                    canvas.drawPath(path.path, CanvasDrawer.paint(fill, 1f, null));
                }
                long stroke = tint != ColorValue.UNSPECIFIED ? tint : CanvasDrawer.colorOf(asPaint(data.stroke));
                if (data.stroke != null && stroke != ColorValue.UNSPECIFIED && data.strokeWidth > 0f) {
                    Paint p = CanvasDrawer.paint(stroke, 1f, null);
                    p.setStyle(Paint.Style.STROKE);
                    p.setStrokeWidth(data.strokeWidth);
                    canvas.drawPath(path.path, p);
                }
            }
            canvas.restoreToCount(save);
            scope.drawContent();
        }

        private static BrushPaint asPaint(Brush brush) {
            return brush instanceof BrushPaint ? (BrushPaint) brush : null;
        }

        @Override
        public void applySemantics(Map<String, Object> properties) {
            if (element.description != null) {
                properties.put(CONTENT_DESCRIPTION, element.description);
                properties.put(ROLE, "Image");
            }
        }
    }
}
