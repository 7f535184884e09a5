package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

/**
 * The window insets of one view (WindowInsetsHolder): while composables use it, it listens to
 * the insets the view is given and keeps the latest ones in a state, so readers recompose.
 */
public final class ViewInsetsHolder {
    /** One holder per view; weak keys let a holder go with its view. */
    public static final WeakHashMap<View, Object> instances = new WeakHashMap<>();

    public final View view;
    public final ValueState insets = new ValueState(null);
    private int accessors;

    public ViewInsetsHolder(View view) {
        this.view = view;
    }

    /** The first user starts listening to the view's insets. */
    public void incrementAccessors() {
        if (accessors++ == 0) {
            view.setOnApplyWindowInsetsListener((v, windowInsets) -> {
                insets.setValue(windowInsets);
                return windowInsets;
            });
            view.requestApplyInsets();
        }
    }

    /** The last user stops listening. */
    public void decrementAccessors() {
        if (--accessors == 0) {
            view.setOnApplyWindowInsetsListener(null);
        }
    }

    public WindowInsets current() {
        return (WindowInsets) insets.getValue();
    }
}
