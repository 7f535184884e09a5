package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * What a keyboard session belongs to (Compose's TextInputService): target holds the session input
 * goes to now, or null; runner is the platform text input that stops input and shows the keyboard.
 */
public final class PipelineHolder {
    public final AtomicReference<Object> target = new AtomicReference<>();
    public final TextInputService runner;

    public PipelineHolder(TextInputService runner) {
        this.runner = runner;
    }
}
