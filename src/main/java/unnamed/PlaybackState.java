/*
 * Immutable MeasureResult carrying a width (count), a height (limit), a value map and two
 * callbacks; dispose hands the owner's current event state to the sink callback.
 */
package unnamed;

import java.util.Map;

public final class PlaybackState implements MeasureResult {
    public final int count;
    public final int limit;
    public final Map map;
    public final InteractionSource listener;
    public final InteractionSource sink;
    public final DeferredOwner owner;

    public PlaybackState(int count, int limit, Map map, InteractionSource listener, InteractionSource sink, DeferredOwner owner) {
        this.count = count;
        this.limit = limit;
        this.map = map;
        this.listener = listener;
        this.sink = sink;
        this.owner = owner;
    }

    @Override
    public final Map getValues() {
        return this.map;
    }

    @Override
    public final void dispose() {
        // eventState is read when dispose runs, not at construction, so sink receives whatever the
        // owner holds at that moment.
        EventState eventState = this.owner.eventState;
        this.sink.invoke(eventState);
    }

    @Override
    public final int getHeight() {
        return this.limit;
    }

    public final InteractionSource getListener() {
        return this.listener;
    }

    @Override
    public final int getWidth() {
        return this.count;
    }
}
