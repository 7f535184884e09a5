package unnamed;

import android.content.Context;

/**
 * Hosts an Android view inside the compose tree (AndroidViewHolder): it takes the size its layout
 * node was given and lays the view out over all of it. updateCallback runs the view's update block.
 */
public class InteropView extends ViewHolder {
    public Callback0 updateCallback;

    public InteropView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (view != null) {
            view.measure(widthMeasureSpec, heightMeasureSpec);
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (view != null) {
            view.layout(0, 0, r - l, b - t);
        }
    }
}
