// Stands in for RootEncoder's com.pedro.library.util.streamclient.StreamBaseClient.
package com.pedro.library.util.streamclient;

import com.pedro.common.socket.base.SocketType;

/** The settings and counters a stream's protocol client exposes to the app. */
public abstract class StreamBaseClient {
    public abstract void setAuthorization(String user, String password);

    public abstract void setReTries(int reTries);

    public abstract boolean reTry(long delay, String reason, String backupUrl);

    public abstract void setSocketType(SocketType socketType);

    public abstract void setSocketTimeout(long timeout);

    public abstract void setCheckServerAlive(boolean enabled);

    public abstract void setLogs(boolean enabled);

    public abstract void setOnlyAudio(boolean onlyAudio);

    public abstract void setOnlyVideo(boolean onlyVideo);

    public abstract void setDelay(long delay);

    public abstract void resizeCache(int newSize);

    public abstract int getCacheSize();

    public abstract int getItemsInCache();

    public abstract void clearCache();

    public abstract boolean hasCongestion(float percentUsed);

    public abstract long getQueueBytesOut();

    public abstract void setBitrateExponentialFactor(float factor);

    public abstract float getBitrateExponentialFactor();

    public abstract long getSentAudioFrames();

    public abstract long getSentVideoFrames();

    public abstract long getDroppedAudioFrames();

    public abstract long getDroppedVideoFrames();

    public abstract void resetSentAudioFrames();

    public abstract void resetSentVideoFrames();

    public abstract void resetDroppedAudioFrames();

    public abstract void resetDroppedVideoFrames();

    public abstract long getBytesSend();

    public abstract void resetBytesSend();
}
