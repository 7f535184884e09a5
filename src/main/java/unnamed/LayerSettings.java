package unnamed;

/** The properties of a graphics layer a node can set (GraphicsLayerScope): its shape and whether it clips to it. */
public final class LayerSettings {
    public Object shape;
    public boolean clip;

    public void setShape(Object shape) {
        this.shape = shape;
    }

    public void setClip(boolean clip) {
        this.clip = clip;
    }
}
