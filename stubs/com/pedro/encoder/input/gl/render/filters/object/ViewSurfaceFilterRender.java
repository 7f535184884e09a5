// Stands in for RootEncoder's com.pedro.encoder.input.gl.render.filters.object.ViewSurfaceFilterRender.
package com.pedro.encoder.input.gl.render.filters.object;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.pedro.encoder.input.gl.render.filters.BaseFilterRender;

/** A filter showing an Android view over the video; its draw step paints the view into a bitmap. */
public class ViewSurfaceFilterRender extends BaseFilterRender {
    private final View view;
    protected volatile Bitmap snapshot;

    private volatile float positionX;
    private volatile float positionY;

    public ViewSurfaceFilterRender(View view) {
        this.view = view;
    }

    /** Where the view's top left corner goes, in percent of the picture. */
    public void setPosition(float x, float y) {
        positionX = x;
        positionY = y;
    }

    /** Paints the view into a fresh snapshot; skipped while the view has no size. */
    public static void a(ViewSurfaceFilterRender render) {
        View view = render.view;
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) return;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        render.snapshot = bitmap;
    }
}
