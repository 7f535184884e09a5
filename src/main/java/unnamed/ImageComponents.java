package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Objects;

import app.brix.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Images of the settings pages: image draws a picture (a platform drawable or bitmap, or an
 * image vector) fitted into the size its modifier gives it, and exportButtonLabel is the label of
 * the diagnostics export button.
 */
public final class ImageComponents {
    /** "Export diagnostics" (RowScope content of a button). */
    public static final Provider exportButtonLabel = new Provider(-1381766818, false,
            (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                Composer c = (Composer) composer;
                SettingsComponentsKt.label(c, StringResources.stringResource(R.string.btn_export_diagnostics, c), null,
                        ColorValue.UNSPECIFIED, null, 1);
                return Unit.INSTANCE;
            });

    private ImageComponents() {
    }

    /** image(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed, defaults). */
    public static void image(Object painter, String contentDescription, Object modifier, Object alignment, Object contentScale,
            float alpha, Object composer, int changed, int defaults) {
        Composer c = Composer.of(composer);
        c.startRestartGroup(1142754848);
        ContextElementBase m = modifier instanceof ContextElementBase ? (ContextElementBase) modifier : Modifier.INSTANCE;
        if (painter instanceof ImageVector) {
            Icon.draw(painter, contentDescription, m, ColorValue.UNSPECIFIED, c, 0, 0);
        } else {
            Drawable drawable = painter instanceof Drawable ? (Drawable) painter
                    : painter instanceof Bitmap ? new BitmapDrawable(null, (Bitmap) painter) : null;
            float a = (defaults & 32) != 0 || alpha <= 0f ? 1f : alpha;
            SettingsComponentsKt.box(c, Modifier.concat(m, new DrawableElement(drawable, a, contentDescription)), null);
        }
        SettingsComponentsKt.restart(c, nc -> image(painter, contentDescription, modifier, alignment, contentScale, alpha, nc,
                changed | 1, defaults));
    }

    static final class DrawableElement extends BufferFactory<DrawableNode> {
        final Drawable drawable;
        final float alpha;
        final String description;

        DrawableElement(Drawable drawable, float alpha, String description) {
            this.drawable = drawable;
            this.alpha = alpha;
            this.description = description;
        }

        @Override
        public DrawableNode create() {
            DrawableNode node = new DrawableNode();
            update(node);
            return node;
        }

        @Override
        public void update(DrawableNode node) {
            node.element = this;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DrawableElement && ((DrawableElement) other).drawable == drawable
                    && ((DrawableElement) other).alpha == alpha && Objects.equals(((DrawableElement) other).description, description);
        }

        @Override
        public int hashCode() {
            return Objects.hash(System.identityHashCode(drawable), alpha, description);
        }
    }

    /** Draws the drawable as large as fits the node, keeping its aspect ratio, centred. */
    static final class DrawableNode extends ModifierNode implements ModifierNode.Draw, ModifierNode.Semantics {
        DrawableElement element;

        @Override
        public void draw(DrawingScope scope) {
            Drawable d = element.drawable;
            if (d != null) {
                long size = scope.getSize();
                float w = PackedOffset.x(size);
                float h = PackedOffset.y(size);
                float iw = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : w;
                float ih = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : h;
                float scale = Math.min(w / iw, h / ih);
                int dw = Math.round(iw * scale);
                int dh = Math.round(ih * scale);
                int left = Math.round((w - dw) / 2f);
                int top = Math.round((h - dh) / 2f);
                Canvas canvas = scope.getDrawContext().getCanvas();
                d.setBounds(left, top, left + dw, top + dh);
                d.setAlpha(Math.round(element.alpha * 255));
                d.draw(canvas);
            }
            scope.drawContent();
        }

        @Override
        public void applySemantics(java.util.Map<String, Object> properties) {
            if (element.description != null) {
                properties.put(CONTENT_DESCRIPTION, element.description);
            }
        }
    }
}
