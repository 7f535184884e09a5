package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A slot holding the current value of a style (a colour the draw block reads each time it draws). */
public final class StyleSlot {
    public final AtomicReference<Object> current;

    public StyleSlot(Object initial) {
        this.current = new AtomicReference<>(initial);
    }
}
