package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.ChannelCoroutine;

/**
 * A coroutine that feeds a channel (kotlinx ChannelCoroutine): sends go to channel, and its end is
 * passed to handleError (on failure or cancellation) or handleResult (on success).
 */
public abstract class AbstractJob extends ChannelCoroutine {
    public final Channel channel;
    public final CoroutineContext context;

    public AbstractJob(CoroutineContext parentContext, Channel channel, boolean initParentJob, boolean active) {
        super(parentContext, channel, initParentJob, active);
        this.channel = channel;
        this.context = getContext();
    }

    public abstract void handleError(Throwable error, boolean handled);

    public abstract void handleResult(Object result);

    @Override
    protected void onCancelled(Throwable cause, boolean handled) {
        handleError(cause, handled);
    }

    @Override
    protected void onCompleted(Object value) {
        handleResult(value);
    }
}
