// Stands in for RootEncoder's com.pedro.encoder.input.gl.render.filters.object.ImageObjectFilterRender (GL renderer: draws nothing here).
package com.pedro.encoder.input.gl.render.filters.object;

import android.graphics.Bitmap;

import com.pedro.encoder.input.gl.render.filters.BaseFilterRender;

/** A filter drawing a bitmap over the video at a position and scale (percent of the picture) with an alpha. */
public class ImageObjectFilterRender extends BaseFilterRender {
    private volatile Bitmap image;
    private volatile float positionX;
    private volatile float positionY;
    private volatile float scaleX = 100f;
    private volatile float scaleY = 100f;
    private volatile float alpha = 1f;

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setPosition(float x, float y) {
        positionX = x;
        positionY = y;
    }

    public void setScale(float x, float y) {
        scaleX = x;
        scaleY = y;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }
}
