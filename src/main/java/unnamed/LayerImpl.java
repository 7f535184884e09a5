package unnamed;

import android.graphics.Matrix;
import android.graphics.RenderNode;

/** The platform side of a graphics layer (GraphicsLayerImpl): its render node and how it composites. */
public final class LayerImpl {
    public final RenderNode renderNode = new RenderNode("graphicsLayer");
    public float alpha = 1f;
    public ColorFilter colorFilter;
    /** Compose's blend mode numbering; 3 is SrcOver. */
    public int blendMode = 3;
    /** 0 auto, 1 offscreen, 2 modulate alpha. */
    public int compositingStrategy;
    public Matrix matrix;
    public float shadowElevation;
}
