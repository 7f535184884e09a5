package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** An atomically updated int state. */
public final class AtomicState extends AtomicInteger {
    public AtomicState(int initial) {
        super(initial);
    }
}
