package unnamed;

import com.pedro.encoder.input.gl.render.filters.object.ImageObjectFilterRender;
import com.pedro.library.view.GlStreamInterface;

/**
 * One named image overlay of a stream: an image filter attached to the stream's GL interface at
 * most once, with its place (percent of the picture) and alpha.
 */
public final class GlCallback {
    public final ImageObjectFilterRender filter = new ImageObjectFilterRender();
    private GlStreamInterface attachedTo;

    public synchronized void attach(GlStreamInterface gl) {
        if (attachedTo == gl) return;
        if (attachedTo != null) attachedTo.removeFilter(filter);
        gl.addFilter(filter);
        attachedTo = gl;
    }

    public synchronized void detach(GlStreamInterface gl) {
        gl.removeFilter(filter);
        if (attachedTo == gl) attachedTo = null;
    }

    /** Removal on the GL side, after the overlay left the manager's map. */
    public void onGlInterface(GlStreamInterface gl) {
        detach(gl);
    }

    /** x, y is the top left corner and size the width and height, all as fractions of the picture. */
    public void setPlacement(float x, float y, OverlaySize size) {
        filter.setPosition(x * 100f, y * 100f);
        filter.setScale(size.widthFraction * 100f, size.heightFraction * 100f);
    }

    public void setAlpha(float alpha) {
        filter.setAlpha(alpha);
    }
}
