package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The holder of a view made by an AndroidView factory (ViewFactoryHolder): updateBlock applies the
 * composable's arguments to the view, resetBlock readies it for reuse, and registryEntry keeps its
 * saved state registered.
 */
public class EmbeddedViewHolder extends AndroidViewHolder {
    /** Applies something to the hosted view. */
    public interface ViewBlock {
        void handle(View view);
    }

    /** A registration in a saved-state registry. */
    public interface RegistryEntry {
        void unregister();
    }

    public ViewBlock updateBlock;
    public ViewBlock resetBlock;
    public RegistryEntry registryEntry;

    public EmbeddedViewHolder(Context context, View view) {
        super(context);
        this.view = view;
        addView(view);
    }

    /** Runs the update block on the view again. */
    public static void refresh(EmbeddedViewHolder holder) {
        if (holder.updateBlock != null) {
            holder.updateBlock.handle(holder.view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        view.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        view.layout(0, 0, r - l, b - t);
    }
}
