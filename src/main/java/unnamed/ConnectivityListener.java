package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

/**
 * Passes connectivity changes to the listeners registered with the owning engine (its state
 * set), each a (Boolean) -> Unit function.
 */
public final class ConnectivityListener {
    private final MultiEngine owner;

    public ConnectivityListener(MultiEngine owner) {
        this.owner = owner;
    }

    public void onConnectivityChanged(boolean isConnected) {
        ArrayList<Object> listeners;
        synchronized (owner) {
            listeners = new ArrayList<>((Collection<?>) owner.state);
        }
        for (Object listener : listeners) {
            ((Function1<Boolean, ?>) listener).invoke(isConnected);
        }
    }
}
