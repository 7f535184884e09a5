package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Shows a text cursor: jobRef holds the job that runs its blink (one at a time; a new one takes
 * over from the old), and blinking tells whether it blinks or stays shown.
 */
public final class Presenter {
    public final AtomicReference<Object> jobRef = new AtomicReference<>();
    public volatile boolean blinking;
    /** The cursor's alpha as the blink sets it (1 shown, 0 hidden); drawing reads it as state. */
    public final Alpha alpha = new Alpha();

    public static final class Alpha extends ValueState {
        Alpha() {
            super(0f);
        }

        public void update(float value) {
            setValue(value);
        }
    }
}
