package unnamed;

import android.view.View;

/** The software keyboard controller of a view (SoftwareKeyboardControllerCompat): shows and hides the keyboard for it. */
public final class HostViewRef extends ValueHolder3 {
    public HostViewRef(View view) {
        super(view);
    }
}
