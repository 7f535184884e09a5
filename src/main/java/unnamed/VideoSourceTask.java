/*
 * Zero-argument task that sends an event to a stored callback, chosen by the type byte fixed at
 * construction. Type 0 sends InitEvent and types 1 to 3 each send the shared VideoEvent. Any other
 * type returns what VideoFileSource.d gives for the callback, rather than Unit.
 */
package unnamed;

import com.pedro.encoder.input.sources.video.VideoFileSource;
import kotlin.Unit;

public final class VideoSourceTask implements ZeroArgFunction {
    public final byte type;
    public final Callback0 callback;

    public VideoSourceTask(Callback0 callback, byte type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        byte kind = this.type;
        VideoEvent event = VideoEvent.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Callback0 cb = this.callback;
        switch (kind) {
            case 0: {
                cb.onEvent(InitEvent.INSTANCE);
                return unit;
            }
            case 1: {
                cb.onEvent(event);
                return unit;
            }
            case 2: {
                cb.onEvent(event);
                return unit;
            }
            case 3: {
                cb.onEvent(event);
                return unit;
            }
            default: return VideoFileSource.d(cb);
        }
    }
}
