package unnamed;

import kotlin.Unit;

/**
 * The pending end of a floating action mode: completion is awaited while the mode shows and is
 * completed when the mode closes (or fails to start).
 */
public final class ResultHolder {
    public HandshakeJob completion = new JobHandle();

    public void close() {
        HandshakeJob pending = completion;
        if (pending != null) {
            pending.complete(Unit.INSTANCE);
        }
    }
}
