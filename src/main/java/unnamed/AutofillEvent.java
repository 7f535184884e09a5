package unnamed;

import android.view.autofill.AutofillValue;

/** An autofill of a node: the value the autofill service gives it. */
public final class AutofillEvent {
    public final AutofillValue value;

    public AutofillEvent(AutofillValue value) {
        this.value = value;
    }
}
