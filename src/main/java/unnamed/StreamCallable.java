/*
 * Binds a StreamBase to one of four static StreamBase helpers, picked by the mode byte, and calls
 * it on invoke. Mode 0 runs d, 1 runs e, 2 falls out of the switch to f, and any other value runs
 * a.
 */
package unnamed;

import com.pedro.library.base.StreamBase;

public final class StreamCallable implements ZeroArgFunction {

    public final byte mode;
    public final StreamBase base;

    public StreamCallable(StreamBase streamBase, byte by) {
        this.mode = by;
        this.base = streamBase;
    }

    @Override
    public final Object invoke() {
        byte by = this.mode;
        StreamBase streamBase = this.base;
        switch (by) {
            default: {
                return StreamBase.a(streamBase);
            }
            case 0: {
                return StreamBase.d(streamBase);
            }
            case 1: {
                return StreamBase.e(streamBase);
            }
            case 2:
        }
        return StreamBase.f(streamBase);
    }

}
