/*
 * Stream client that does nothing. Every setter and reset ignores its input, every counter reports
 * zero, reTry and hasCongestion report false, and the bitrate exponential factor reports 1.0. Code
 * holding a StreamBaseClient can call any of these freely. Only reTry's address and
 * setSocketType's argument are checked for null.
 */
package unnamed;

import com.pedro.common.socket.base.SocketType;
import com.pedro.library.util.streamclient.StreamBaseClient;

public final class NoOpStreamClient extends StreamBaseClient {
    @Override public void setAuthorization(String user, String password) {}
    @Override public int getItemsInCache() { return 0; }
    @Override public void setReTries(int reTries) {}
    /**
     * The address is checked with getClass, so a null address throws a NullPointerException even
     * though no retry is ever made.
     */
    @Override public boolean reTry(long time, String address, String message) { address.getClass(); return false; }
    @Override public void setSocketType(SocketType socketType) { socketType.getClass(); }
    @Override public void resizeCache(int newSize) {}
    @Override public int getCacheSize() { return 0; }
    @Override public void setSocketTimeout(long timeout) {}
    @Override public long getDroppedAudioFrames() { return 0; }
    @Override public long getDroppedVideoFrames() { return 0; }
    @Override public void resetDroppedAudioFrames() {}
    @Override public void resetDroppedVideoFrames() {}
    @Override public void setOnlyAudio(boolean onlyAudio) {}
    @Override public void setOnlyVideo(boolean onlyVideo) {}
    @Override public void setLogs(boolean enableLogs) {}
    @Override public boolean hasCongestion(float percentUsed) { return false; }
    @Override public void setDelay(long delay) {}
    @Override public long getSentAudioFrames() { return 0; }
    @Override public long getSentVideoFrames() { return 0; }
    /**
     * Returns 1.0 rather than 0, which leaves unchanged any value a caller multiplies by it.
     */
    @Override public float getBitrateExponentialFactor() { return 1.0f; }
    @Override public void clearCache() {}
    @Override public void setBitrateExponentialFactor(float gfactor) {}
    @Override public long getQueueBytesOut() { return 0; }
    @Override
    public void setCheckServerAlive(boolean enabled) {
    }
    @Override
    public void resetSentAudioFrames() {
    }

    @Override
    public void resetSentVideoFrames() {
    }

    @Override
    public void resetBytesSend() {
    }

    @Override
    public long getBytesSend() {
        return 0;
    }
}
