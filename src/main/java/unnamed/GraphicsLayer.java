package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RectF;

/**
 * A layer content is recorded into and drawn from (GraphicsLayer): topLeft and size (packed ints)
 * place it, insets widen it for shadows, drawBlock draws its content. record() records drawBlock
 * into the render node; drawContent() draws it into a software scope; outline() is its outline.
 */
public final class GraphicsLayer {
    public final LayerImpl impl = new LayerImpl();
    public Callback0 drawBlock;
    public boolean released;
    public long drawOffset;
    public long topLeft;
    public long size;
    public float insetLeft;
    public float insetTop;
    public float insetRight;
    public float insetBottom;
    public PaintWrapper layerPaint;
    public boolean clipToOutline;
    public PathWrapper outlinePath;
    public final DependencyTracker dependencies = new DependencyTracker();
    public int childCount;
    public CanvasDrawScope softwareDrawScope;
    public Density density = new ScreenDensity(1f, 1f);
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    /** Puts the layer's position, size and compositing onto its render node. */
    public void configure() {
        int left = (int) (topLeft >> 32);
        int top = (int) topLeft;
        impl.renderNode.setPosition(left, top, left + (int) (size >> 32), top + (int) size);
        impl.renderNode.setAlpha(impl.alpha);
        impl.renderNode.setElevation(impl.shadowElevation);
        impl.renderNode.setClipToBounds(clipToOutline);
        if (impl.compositingStrategy == 1 || impl.colorFilter != null || impl.blendMode != 3) {
            Paint paint = new Paint();
            paint.setColorFilter(impl.colorFilter == null ? null : impl.colorFilter.nativeFilter);
            paint.setBlendMode(BlendMode.values()[impl.blendMode]);
            impl.renderNode.setUseCompositingLayer(true, paint);
        } else {
            impl.renderNode.setUseCompositingLayer(false, null);
        }
    }

    /** Records drawBlock into the render node. */
    public void record() {
        RecordingCanvas canvas = impl.renderNode.beginRecording((int) (size >> 32), (int) size);
        try {
            draw(new AndroidCanvas(canvas));
        } finally {
            impl.renderNode.endRecording();
        }
    }

    /** Draws the content into the scope, whose canvas the caller has pointed at this layer. */
    public void drawContent(CanvasDrawScope scope) {
        if (drawBlock != null) {
            drawBlock.invoke(scope);
        }
    }

    private void draw(AndroidCanvas canvas) {
        CanvasDrawScope scope = new CanvasDrawScope();
        scope.drawContext.setCanvas(canvas);
        scope.drawContext.setSize(PackedOffset.of((int) (size >> 32), (int) size));
        scope.drawContext.setDensity(density);
        scope.drawContext.setLayoutDirection(layoutDirection);
        drawContent(scope);
    }

    /** The layer's outline: its bounds. */
    public ComposableLambdasKt outline() {
        return new RectOutline(new RectF(0f, 0f, (int) (size >> 32), (int) size));
    }
}
