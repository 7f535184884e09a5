package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import java.util.Arrays;
import java.util.List;

/** Helpers of the onboarding screen: modifier materializing, clipping, and the app's languages. */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static Modifier materializeModifier(Composer composer, ContextElementBase modifier) {
        return Materializer.materialize(composer, modifier);
    }

    /** The languages the app's texts are translated into, as the tags the appearance settings store. */
    public static List<String> translatedLanguageTags(Context context) {
        return Arrays.asList("en", "ru");
    }

    /** Clips the drawing of the content to the shape. */
    public static Modifier clip(ContextElementBase modifier, Reference shape) {
        return Modifier.concat(modifier, new ClipElement(shape));
    }

    /** The clip modifier's element. */
    public static final class ClipElement extends BufferFactory<ClipNode> {
        public final Reference shape;

        public ClipElement(Reference shape) {
            this.shape = shape;
        }

        @Override
        public ClipNode create() {
            ClipNode node = new ClipNode();
            node.shape = shape;
            return node;
        }

        @Override
        public void update(ClipNode node) {
            node.shape = shape;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ClipElement && java.util.Objects.equals(((ClipElement) other).shape, shape);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(shape);
        }
    }

    /** Draws the content inside the shape's outline only. */
    public static final class ClipNode extends ModifierNode implements ModifierNode.Draw {
        public Reference shape;

        @Override
        public void draw(DrawingScope scope) {
            Canvas canvas = scope.getDrawContext().getCanvas();
            long size = scope.getSize();
            Path path = shape.createOutline(size, scope.getLayoutDirection(), scope).toAndroidPath(size);
            int save = canvas.save();
            canvas.clipPath(path);
            scope.drawContent();
            canvas.restoreToCount(save);
        }
    }
}
