package unnamed;

import android.view.View;

/**
 * A DisposableEffect body: kind 28 makes the insets holder listen to its view while the effect
 * lasts, and stop when it is disposed.
 */
public final class HostCallback implements Callback0 {
    public final ViewInsetsHolder holder;
    public final View view;
    public final byte kind;

    public HostCallback(ViewInsetsHolder holder, View view, byte kind) {
        this.holder = holder;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        holder.incrementAccessors();
        return (Disposable) holder::decrementAccessors;
    }
}
