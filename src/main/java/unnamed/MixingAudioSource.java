/*
 * Wraps a MicrophoneSource and sits between it and a listener: each PCM frame from the microphone
 * can update a volume meter and, while mixing is on, have decoded audio from the mixing sources
 * added to it before it is forwarded. start and stop are guarded by the running flag, so repeated
 * calls do nothing. The listener set in start is cleared in stop, and frames that arrive with no
 * listener are dropped. Samples are 16-bit little-endian throughout.
 */
package unnamed;

import com.pedro.encoder.Frame;
import com.pedro.encoder.input.audio.GetMicrophoneData;
import com.pedro.encoder.input.sources.audio.AudioSource;
import com.pedro.encoder.input.sources.audio.MicrophoneSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MixingAudioSource extends AudioSource implements GetMicrophoneData {

    public final VolumeMeter levelMeters;
    public volatile boolean isMixing;

    public volatile GetMicrophoneData dataListener;

    public volatile Set<AudioFileDecoder> mixingSources;
    public volatile float mixVolume;

    public final AtomicBoolean running;

    public final MicrophoneSource microphoneSource = new MicrophoneSource();
    /**
     * Each frame takes at most this many bytes, which is 2048 samples, from each mixing source.
     */
    public final short chunkSize = 4096;

    public MixingAudioSource(VolumeMeter volumeMeter) {
        this.levelMeters = volumeMeter;
        this.running = new AtomicBoolean(false);
        this.mixingSources = EmptySets.EMPTY;
        // Scales only the mixed-in samples; the microphone samples are added unscaled.
        this.mixVolume = 0.7f;
    }

    // Reads a little-endian 16-bit sample
    public static short readShortSample(byte[] bArr, int i) {
        // For example, bytes 0x34 and 0x12 give 0x1234 (4660), and bytes 0xFF and 0xFF give -1.
        int low = bArr[i] & 0xff;
        return (short) (((bArr[i + 1] & 0xff) << 8) | low);
    }

    @Override
    public final boolean create(int iSampleRate, boolean zIsStereo, boolean zAcousticCanceler, boolean zNoiseSuppressor) {
        VolumeMeter volumeMeter = this.levelMeters;
        if (volumeMeter != null) {
            // The meter records the channel layout at create time, and inputPCMData uses it to
            // choose its stride.
            volumeMeter.stereo = zIsStereo;
        }
        return this.microphoneSource.init(iSampleRate, zIsStereo, zAcousticCanceler, zNoiseSuppressor);
    }

    @Override
    public final void inputPCMData(Frame frame) {
        GetMicrophoneData getMicrophoneData = this.dataListener;
        if (getMicrophoneData == null) {
            return;
        }
        VolumeMeter volumeMeter = this.levelMeters;
        if (volumeMeter != null) {
            byte[] buffer = frame.getBuffer();
            int offset = frame.getOffset();
            int end = frame.getSize() + offset;
            // Only every few frames are measured; the right channel only for stereo input
            int step = volumeMeter.stereo ? 16 : 8;
            int leftPeak = 0;
            int rightPeak = 0;
            while (offset + 1 < end) {
                int low = buffer[offset] & 0xff;
                leftPeak = Math.max(leftPeak, Math.abs((short) (buffer[offset + 1] << 8 | low)));
                if (volumeMeter.stereo && offset + 3 < end) {
                    rightPeak = Math.max(rightPeak, Math.abs((short) (buffer[offset + 2] & 0xff | buffer[offset + 3] << 8)));
                }
                offset += step;
            }
            // The level falls by at most 0.25 per frame. The new value is the larger of this
            // frame's level and the previous value minus 0.25.
            volumeMeter.volume.set(null, Math.max(VolumeMeter.toLevel(leftPeak), ((Number) volumeMeter.volume.getValue()).floatValue() - 0.25f));
            // For mono input the peak simply mirrors the volume level.
            volumeMeter.peak.set(null, volumeMeter.stereo
                    ? Math.max(VolumeMeter.toLevel(rightPeak), ((Number) volumeMeter.peak.getValue()).floatValue() - 0.25f)
                    : ((Number) volumeMeter.volume.getValue()).floatValue());
            // Set when either channel's peak reaches 32000, close to the 16-bit maximum of 32767.
            volumeMeter.muted.set(null, Math.max(leftPeak, rightPeak) >= 32000);
        }
        if (this.isMixing) {
            ArrayList<byte[]> arrayList = new ArrayList<>();
            for (AudioFileDecoder audioFileDecoder : this.mixingSources) {
                short s = this.chunkSize;
                byte[] data = audioFileDecoder.pcmData;
                byte[] bArrCopyRange = null;
                if (data != null) {
                    // The lock makes reading lastPosition and advancing it one step for any other
                    // code that holds the same lock.
                    synchronized (audioFileDecoder.lock) {
                        int i = audioFileDecoder.lastPosition;
                        if (i < data.length) {
                            // For example, with 10000 bytes and a position of 8192, the position
                            // moves to 10000 and 1808 bytes are copied. Once the position reaches
                            // the end, this source contributes nothing.
                            audioFileDecoder.lastPosition = Math.min(s + i, data.length);
                            bArrCopyRange = ArrayUtils.copyRange(data, i, audioFileDecoder.lastPosition);
                        }
                    }
                }
                if (bArrCopyRange != null && bArrCopyRange.length == 0) {
                    bArrCopyRange = null;
                }
                if (bArrCopyRange != null) {
                    arrayList.add(bArrCopyRange);
                }
            }
            if (!arrayList.isEmpty()) {
                byte[] bArr;
                // A single source is used as is, with no clamping.
                if (arrayList.size() == 1) {
                    bArr = arrayList.get(0);
                } else {
                    Iterator<byte[]> iterator = arrayList.iterator();
                    if (!iterator.hasNext()) {
                        CollectionErrors.noSuchElement();
                        return;
                    }
                    int maxLength = iterator.next().length;
                    while (iterator.hasNext()) {
                        int length = iterator.next().length;
                        if (maxLength < length) {
                            maxLength = length;
                        }
                    }
                    bArr = new byte[maxLength];
                    // Sums each sample position across all sources, with shorter sources
                    // contributing nothing past their end. For example, 30000 plus 10000 clamps to
                    // 32767.
                    for (int i2 = 0; i2 < bArr.length - 1; i2 += 2) {
                        int i3 = 0;
                        for (byte[] bArr2 : arrayList) {
                            if (i2 + 1 < bArr2.length) {
                                i3 += readShortSample(bArr2, i2);
                            }
                        }
                        int iClamp = MathUtils.clamp(i3, -32768, 32767);
                        bArr[i2] = (byte) (iClamp & 255);
                        bArr[i2 + 1] = (byte) ((iClamp >> 8) & 255);
                    }
                }
                float f = this.mixVolume;
                // The frame's own buffer is used directly only when the frame spans all of it;
                // otherwise just the frame's window is copied.
                byte[] bArrCopyRange2 = (frame.getOffset() == 0 && frame.getSize() == frame.getBuffer().length) ? frame.getBuffer() : ArrayUtils.copyRange(frame.getBuffer(), frame.getOffset(), frame.getSize() + frame.getOffset());
                byte[] bArr3 = new byte[bArrCopyRange2.length];
                int iMin = Math.min(bArrCopyRange2.length, bArr.length) / 2;
                int i4 = 0;
                while (i4 < iMin) {
                    int i5 = i4 * 2;
                    // For example, a mixed sample of 1000 at volume 0.7 plus a microphone sample
                    // of 500 gives 1200, and the result is clamped to the 16-bit range.
                    int iClamp2 = MathUtils.clamp((int) ((((float) readShortSample(bArr, i5)) * f) + readShortSample(bArrCopyRange2, i5)), -32768, 32767);
                    bArr3[i5] = (byte) (iClamp2 & 255);
                    bArr3[i5 + 1] = (byte) ((iClamp2 >> 8) & 255);
                    i4++;
                }
                // Microphone samples past the mixed data are copied unchanged
                while (i4 * 2 < bArrCopyRange2.length) {
                    int i5 = i4 * 2;
                    bArr3[i5] = bArrCopyRange2[i5];
                    bArr3[i5 + 1] = bArrCopyRange2[i5 + 1];
                    i4++;
                }
                // The output always has the microphone frame's length and keeps its timestamp.
                getMicrophoneData.inputPCMData(new Frame(bArr3, 0, bArr3.length, frame.getTimeStamp()));
                return;
            }
        }
        // Reached when mixing is off or no source produced any bytes this frame.
        getMicrophoneData.inputPCMData(frame);
    }

    @Override
    public final boolean isRunning() {
        return this.running.get();
    }

    @Override
    public final void release() {
        stop();
        this.microphoneSource.release();
    }

    @Override
    public final void start(GetMicrophoneData getMicrophoneData) {
        // A second start while running returns here. The listener is stored before the microphone
        // starts delivering frames to this object.
        if (this.running.getAndSet(true)) {
            return;
        }
        this.dataListener = getMicrophoneData;
        this.microphoneSource.start(this);
    }

    @Override
    public final void stop() {
        // Only a running source is stopped. The meter is reset to silent so it does not hold its
        // last reading.
        if (this.running.getAndSet(false)) {
            this.microphoneSource.stop();
            this.dataListener = null;
            this.isMixing = false;
            VolumeMeter volumeMeter = this.levelMeters;
            if (volumeMeter != null) {
                volumeMeter.volume.set(null, Float.valueOf(0.0f));
                volumeMeter.peak.set(null, Float.valueOf(0.0f));
                volumeMeter.muted.set(null, Boolean.FALSE);
            }
        }
    }
}
