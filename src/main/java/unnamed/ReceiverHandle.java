package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

/** The end of an effect that registered a broadcast receiver (kind 5): the receiver is unregistered. */
public final class ReceiverHandle implements Disposable {
    public final Context context;
    public final BroadcastReceiver receiver;
    public final byte kind;

    public ReceiverHandle(Context context, BroadcastReceiver receiver, byte kind) {
        this.context = context;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        context.unregisterReceiver(receiver);
    }
}
