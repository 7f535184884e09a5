/*
 * Puts several small actions on one RtmpStreamer behind a single Content. Kind chooses at invoke
 * time whether to read a setting, mark a failed reconnect and stop streaming, or run one adaptive
 * bitrate step. State updates go through compare-and-set loops on the streamer's MutableStateFlow.
 * In the bitrate step, each stream client and window call is wrapped so that a throw skips the
 * rest of the step, except setVideoBitrateOnFly, whose failure is ignored.
 */
package unnamed;

import android.util.Log;

import com.pedro.library.base.StreamBase;
import com.pedro.library.rtmp.RtmpStream;
import com.pedro.library.util.streamclient.RtmpStreamClient;

import java.util.Arrays;
import java.util.Locale;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.brix.core.StreamProfile;

/**
 * Runs one of several actions on the same RtmpStreamer; kind picks which, and every result is
 * returned boxed as Object.
 */
public final class StreamRetryTask implements Content {
    public final byte kind;
    /**
     * Every kind shares this streamer; kinds 3 and 4 change its state flow and its live stream.
     */
    public final RtmpStreamer streamer;

    public StreamRetryTask(RtmpStreamer streamer, byte kind) {
        this.kind = kind;
        this.streamer = streamer;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object none = null;
        RtmpStreamer streamer = this.streamer;
        switch (kind) {
            // Kind 0 falls back to 30 when there is no config or no video section; otherwise the
            // configured fps is returned, even if it is zero.
            case 0:
                {
                    StreamProfile config = streamer.streamConfig;
                    int fps;
                    VideoConfig video;
                    if (config != null && (video = config.video) != null) {
                        fps = video.fps;
                    } else {
                        fps = 30;
                    }
                    return fps;
                }
            // Kinds 1 and 2 both report the released field.
            case 1:
                return streamer.released;
            case 2:
                return streamer.released;
            case 3:
                {
                    // The failed state is written only when updateSession returns true for the
                    // Failed reason and the session's current generation; the stop attempt below
                    // runs either way.
                    boolean failed = streamer.updateSession(ConnectionReason.Failed, streamer.session.generation);
                    StreamBase rtmp = streamer.rtmp;
                    if (failed) {
                        MutableStateFlow state = streamer.state;
                        Object current;
                        // Retry until the state update is applied without a concurrent change.
                        while (!state.compareAndSet(current = state.getValue(),
                                StreamState.copy((StreamState) current, null, null, 0L, null, null, false,
                                0L, false, null, false, false, null, false, null, null, null,
                                new ErrorInfo(StreamErrorCode.NETWORK_UNAVAILABLE, "Reconnect attempts exhausted",
                                null, 4), null, 0, 917503))) {}
                    }
                    // Stopping is best effort; a throw from isStreaming or stopStream is
                    // swallowed, so this kind always returns KotlinUnitHolder.a.
                    try {
                        if (rtmp.isStreaming()) {
                            rtmp.stopStream();
                        }
                    } catch (Throwable e) {}
                    return KotlinUnitHolder.a;
                }
            case 4:
                {
                    LatencyWindow latencyWindow = streamer.latencyWindow;
                    StreamBase rtmp = streamer.rtmp;
                    MutableStateFlow state = streamer.state;
                    // The step runs only while adaptive bitrate is enabled in the current state
                    // and isStreaming returns true; this isStreaming call sits outside any try, so
                    // its throw leaves invoke.
                    if (((StreamState) state.getValue()).adaptiveBitrateEnabled && rtmp.isStreaming()) {
                        Object streamClient;
                        try {
                            streamClient = ((RtmpStream) rtmp).getStreamClient();
                        } catch (Throwable e) {
                            streamClient = new Failure(e);
                        }
                        // Each wrapped call yields either its value or a Failure holding the
                        // throwable; a Failure becomes null, and a null at any stage skips the
                        // rest of the step.
                        RtmpStreamClient client = (RtmpStreamClient) (streamClient instanceof Failure ? null : streamClient);
                        if (client != null) {
                            Object itemsResult;
                            try {
                                itemsResult = client.getItemsInCache();
                            } catch (Throwable e) {
                                itemsResult = new Failure(e);
                            }
                            Integer items = (Integer) (itemsResult instanceof Failure ? null : itemsResult);
                            if (items != null) {
                                // items and cache keep the boxed values for the log line, while
                                // itemCount and cacheSize feed the fill ratio and nextBitrate.
                                int itemCount = items;
                                Object cacheResult;
                                try {
                                    cacheResult = client.getCacheSize();
                                } catch (Throwable e) {
                                    cacheResult = new Failure(e);
                                }
                                Integer cache = (Integer) (cacheResult instanceof Failure ? null : cacheResult);
                                if (cache != null) {
                                    int cacheSize = cache;
                                    Locale locale = Locale.US;
                                    // fill is the share of the cache in use, so 3 items in a cache
                                    // of 12 gives 0.25; a cache size of 0 gives 0.0 instead of
                                    // dividing by zero.
                                    Double fill = cacheSize > 0 ? (double) itemCount / cacheSize : 0.0;
                                    long bitrate;
                                    // This value is used only for the log line, which divides it
                                    // by 1000, so 2500000 prints as kbps=2500.
                                    synchronized (latencyWindow) {
                                        bitrate = latencyWindow.currentBitrate;
                                    }
                                    Log.i("StreamAbr",
                                            String.format(locale, "fill=%.2f items=%d cache=%d kbps=%d",
                                            Arrays.copyOf(new Object[]{fill, items, cache, Long.valueOf(bitrate / 1000L)},
                                            4)));
                                    Object nextResult;
                                    try {
                                        nextResult = latencyWindow.nextBitrate(itemCount, cacheSize);
                                    } catch (Throwable e) {
                                        nextResult = new Failure(e);
                                    }
                                    Long next = (Long) (!(nextResult instanceof Failure) ? nextResult : none);
                                    if (next != null) {
                                        long nextBitrate = next;
                                        // The int cast keeps the low 32 bits of the next bitrate,
                                        // and a throw from setVideoBitrateOnFly is ignored, so the
                                        // new value is still recorded in the state.
                                        int videoBitrate = (int) nextBitrate;
                                        try {
                                            rtmp.setVideoBitrateOnFly(videoBitrate);
                                        } catch (Throwable e) {}
                                        // The state stores the next bitrate in thousands, so
                                        // 3000000 becomes 3000, the same unit as the logged kbps.
                                        Object current;
                                        // Retry until the state update is applied without a concurrent change.
                                        while (!state.compareAndSet(current = state.getValue(),
                                                StreamState.copy((StreamState) current, null, null, 0L,
                                                null, null, false, nextBitrate / 1000L, false, null, false, false, null,
                                                false, null, null, null, null, null, 0, 1048447))) {}
                                    }
                                }
                            }
                        }
                    }
                    // Every early exit of the bitrate step also ends here, so kind 4 returns
                    // KotlinUnitHolder.a whether or not a new bitrate was applied.
                    return KotlinUnitHolder.a;
                }
            case 5:
                // Kind 5 reports the mic mute flag, and any other kind the mic volume.
                return ((StreamState) streamer.state.getValue()).micMuted;
            default:
                return streamer.audioConfig.micGain;
        }
    }
}
