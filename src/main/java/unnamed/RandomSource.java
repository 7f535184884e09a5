package unnamed;

import java.util.Arrays;

/**
 * Two-argument functions picked by kind: 19 opens a chat connection (url, listener); 15 saves a
 * text field's scroll position (saver scope, position) as [offset, vertical].
 */
public final class RandomSource implements SuspendFunction2 {
    public final byte kind;

    public RandomSource(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 15: {
                ScrollPositionState state = (ScrollPositionState) second;
                return Arrays.asList(state.offsetPx.get(), state.anchorState.getValue() == Orientation.Vertical);
            }
            default:
                return new ChatConnection((String) first, (WebSocketClient.Listener) second);
        }
    }
}
