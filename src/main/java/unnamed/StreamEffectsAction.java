package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * State change after an overlay animation ended or was stopped: the overlay counts as visible
 * while any animation still runs. Kinds 0 (stopped) and 1 (ended) do the same.
 */
public final class StreamEffectsAction implements Function1<Object, Object> {
    public final StreamEffectsManager effects;
    public final byte kind;

    public StreamEffectsAction(StreamEffectsManager effects, byte kind) {
        this.effects = effects;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        boolean visible = !effects.filterJobs.isEmpty();
        // every bit but 0x2000 (overlayVisible) keeps the old value
        return StreamState.copy((StreamState) state, null, null, 0L, null, null, false, 0L, false, null, false, false, null, visible,
                null, null, null, null, null, 0, 0xFFFFF & ~0x2000);
    }
}
