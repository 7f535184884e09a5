package unnamed;

import kotlin.jvm.functions.Function0;

/** A back callback registered with a window's back dispatcher while enabled; onBack is its action. */
public abstract class BackCallbackBase {
    public Function0<?> onBack;

    public abstract void setEnabled(boolean enabled);

    /** Runs the back action; the registration calls it when the platform reports a back gesture. */
    public void handleBack() {
        if (onBack != null) {
            onBack.invoke();
        }
    }
}
