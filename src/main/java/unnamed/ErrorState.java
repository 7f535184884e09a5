package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Two roles share this name. As a composition local holder it computes the value with error from
 * the other locals in effect (providesComputed). The Kotlin login flow uses it as its error state
 * carrying a message.
 */
public final class ErrorState implements StateResult {
    public final Callback0 error;
    public final String message;

    public ErrorState(Callback0 error) {
        this.error = error;
        this.message = null;
    }

    public ErrorState(String message) {
        this.error = null;
        this.message = message;
    }

    @Override
    public Object readValue(PersistentMap locals) {
        return ((Function1) error).invoke(new LocalMaps.Reader(locals));
    }

    @Override
    public String toString() {
        return "ErrorState(" + message + ")";
    }
}
