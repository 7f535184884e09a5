package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Statics under a short name: button labels of the stream settings (o0..r0), the window mapping
 * of layout coordinates (L), and the job of a coroutine context and a completion handler on it
 * (S, Z).
 */
public final class wm {
    /** Adds a stream profile. */
    public static final ThreeArgFunction o0 = new Label(app.brix.R.string.btn_add);
    /** Fetches the Twitch stream key and adds the Twitch server. */
    public static final ThreeArgFunction p0 = new Label(app.brix.R.string.twitch_add_server);
    /** Fetches the Kick stream key and adds the Kick server. */
    public static final ThreeArgFunction q0 = new Label(app.brix.R.string.kick_add_server);
    /** Adds a server profile. */
    public static final ThreeArgFunction r0 = new Label(app.brix.R.string.btn_add);

    private wm() {
    }

    /** Maps a local offset of coordinates (packed floats) into the window. */
    public interface Window {
        long c(long localOffset);
    }

    /** The window mapping of layout coordinates (a LayoutCoordinates). */
    public static Window L(Object coordinates) {
        LayoutCoordinates layout = (LayoutCoordinates) coordinates;
        return layout::localToRoot;
    }

    /** The job of a coroutine context. */
    public static Job S(kotlin.coroutines.CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** Calls handler (a function of the cause) when the job completes, or already when it is cancelled if onCancelling. */
    @SuppressWarnings("unchecked")
    public static DisposableHandle Z(Job job, boolean onCancelling, Object handler) {
        return job.invokeOnCompletion(onCancelling, true, (Function1<? super Throwable, kotlin.Unit>) handler);
    }

    /** A button label (scope, composer, changed): the text of a string resource. */
    static final class Label implements ThreeArgFunction {
        final int text;

        Label(int text) {
            this.text = text;
        }

        @Override
        public Object c(Object scope, Object composer, Object changed) {
            Composer c = Composer.of(composer);
            if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 17) != 16)) {
                Text.text(StringResources.stringResource(text, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, c,
                        0, 0, 0x3fffe);
            } else {
                c.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
