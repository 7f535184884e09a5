/*
 * Decodes the first audio track of a file into signed 16-bit little-endian mono PCM at 48000 Hz.
 * decodeToPcm drives a MediaExtractor into a MediaCodec decoder and collects the raw output. It
 * then averages the channels into mono and linearly resamples, with readSample supplying the
 * sample reads for both steps. The extractor is released in the outer finally and the decoder in
 * the inner one, so both are freed even when an exception is thrown. Decoding is capped at 15
 * seconds of wall time, after which whatever output was produced is kept.
 */
package unnamed;

import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.SystemClock;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class AudioFileDecoder {
    public final Object lock = new Object();
    public volatile boolean playing;
    public volatile byte[] pcmData;
    public AudioTrack audioTrack;
    public int lastPosition;

    // Reads a signed little-endian 16-bit sample.
    public static int readSample(byte[] data, int offset) {
        // Example: bytes 0x18 and 0xFC give 0x18 | (-4 << 8) = 24 - 1024 = -1000. The high byte is
        // left unmasked so its sign carries into the result.
        return (data[offset] & 255) | (data[offset + 1] << 8);
    }

    public final byte[] decodeToPcm(File file) throws IOException {
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            mediaExtractor.setDataSource(file.getAbsolutePath());
            int trackCount = mediaExtractor.getTrackCount();
            int trackIndex = -1;
            int candidate = 0;
            // Scans the tracks in order and keeps the first whose mime type starts with "audio/";
            // a file with no such track ends in IllegalStateException.
            while (true) {
                if (candidate >= trackCount) {
                    break;
                }
                MediaFormat trackFormat = mediaExtractor.getTrackFormat(candidate);
                String string = trackFormat.getString("mime");
                if (string != null && Strings.startsWith(string, "audio/", false)) {
                    trackIndex = candidate;
                    break;
                }
                candidate++;
            }
            if (trackIndex < 0) {
                throw new IllegalStateException("No audio track");
            }
            mediaExtractor.selectTrack(trackIndex);
            MediaFormat selectedFormat = mediaExtractor.getTrackFormat(trackIndex);
            // These are the container's values; they are replaced below if the decoder reports a
            // different output format.
            int channelCount = selectedFormat.getInteger("channel-count");
            int sampleRate = selectedFormat.getInteger("sample-rate");
            String mime = selectedFormat.getString("mime");
            if (mime == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            MediaCodec decoder = MediaCodec.createDecoderByType(mime);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
            decoder.configure(selectedFormat, null, null, 0);
            decoder.start();
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            boolean outputDone = false;
            boolean inputDone = false;
            // The deadline bounds the whole loop, so a decoder that never signals end of stream
            // cannot hang the caller. On timeout the decoder is still stopped and the partial PCM
            // goes on through mixing and resampling.
            long deadline = SystemClock.elapsedRealtime() + 15000;
            while (!outputDone) {
                if (SystemClock.elapsedRealtime() > deadline) {
                    Log.w("Overlay", "звук доната: декодер не дошёл до конца за 15000 мс");
                    break;
                }
                // Feeds one input buffer per pass until the extractor runs dry, then queues an
                // empty buffer with the end-of-stream flag (4) so the decoder can flush what it
                // holds.
                if (!inputDone) {
                    int inputIndex = decoder.dequeueInputBuffer(10000L);
                    if (inputIndex >= 0) {
                        ByteBuffer inputBuffer = decoder.getInputBuffer(inputIndex);
                        if (inputBuffer == null) {
                            // A null buffer restarts the pass at the deadline check without
                            // dequeuing any output.
                            continue;
                        }
                        int sampleSize = mediaExtractor.readSampleData(inputBuffer, 0);
                        if (sampleSize < 0) {
                            decoder.queueInputBuffer(inputIndex, 0, 0, 0L, 4);
                            inputDone = true;
                        } else {
                            decoder.queueInputBuffer(inputIndex, 0, sampleSize, mediaExtractor.getSampleTime(), 0);
                            mediaExtractor.advance();
                        }
                    }
                }
                int outputIndex = decoder.dequeueOutputBuffer(bufferInfo, 10000L);
                if (outputIndex >= 0) {
                    ByteBuffer outputBuffer = decoder.getOutputBuffer(outputIndex);
                    if (outputBuffer != null) {
                        // Skips codec-config buffers (flag 2) and empty buffers, and copies only
                        // the offset-to-offset+size window of each buffer.
                        if ((bufferInfo.flags & 2) == 0 && bufferInfo.size > 0) {
                            outputBuffer.position(bufferInfo.offset);
                            outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
                            byte[] chunk = new byte[bufferInfo.size];
                            outputBuffer.get(chunk);
                            byteArrayOutputStream.write(chunk);
                        }
                        decoder.releaseOutputBuffer(outputIndex, false);
                        // Output ends only when a buffer carries the end-of-stream flag, which the
                        // decoder passes through after the input flag queued above.
                        if ((bufferInfo.flags & 4) != 0) {
                            outputDone = true;
                        }
                    }
                } else if (outputIndex == -2) {
                    MediaFormat outputFormat = decoder.getOutputFormat();
                    channelCount = outputFormat.getInteger("channel-count");
                    sampleRate = outputFormat.getInteger("sample-rate");
                }
            }
            decoder.stop();
            } finally {
                decoder.release();
            }
            byte[] pcm = byteArrayOutputStream.toByteArray();
            // Mix all channels down to mono.
            if (channelCount > 1) {
                // Example: a stereo frame of 1000 and -2000 gives (1000 - 2000) / 2 = -500. Bytes
                // after the last whole frame are dropped, and the clamp keeps the average within
                // 16 bits.
                int frameSize = channelCount * 2;
                int frameCount = pcm.length / frameSize;
                byte[] mono = new byte[frameCount * 2];
                for (int frame = 0; frame < frameCount; frame++) {
                    int sum = 0;
                    for (int channel = 0; channel < channelCount; channel++) {
                        sum += readSample(pcm, (frame * frameSize) + (channel * 2));
                    }
                    int mixed = MathUtils.clamp(sum / channelCount, -32768, 32767);
                    int target = frame * 2;
                    mono[target] = (byte) (mixed & 255);
                    mono[target + 1] = (byte) ((mixed >> 8) & 255);
                }
                pcm = mono;
            }
            // A non-positive rate or a rate of exactly 48000 skips resampling and returns the mono
            // data unchanged.
            if (sampleRate <= 0 || sampleRate == 48000) {
                return pcm;
            }
            // Resample linearly to 48000 Hz.
            int sampleCount = pcm.length / 2;
            if (sampleCount == 0) {
                return pcm;
            }
            // Example: 44100 samples at 44100 Hz give 44100 * 48000 / 44100 = 48000 outputs. The
            // long arithmetic keeps the product from overflowing on long clips.
            int targetCount = (int) (sampleCount * 48000L / sampleRate);
            if (targetCount < 1) {
                targetCount = 1;
            }
            byte[] resampled = new byte[targetCount * 2];
            int lastIndex = sampleCount - 1;
            float targetCountFloat = targetCount;
            // For that example, step = 44099 / 48000 ≈ 0.9187 input samples per output, so the
            // last output lands just short of the final input sample; upper is capped to stay in
            // bounds.
            float step = lastIndex / (targetCountFloat < 1.0f ? 1.0f : targetCountFloat);
            for (int index = 0; index < targetCount; index++) {
                float position = index * step;
                int lower = MathUtils.clamp((int) position, 0, lastIndex);
                int upper = lower + 1;
                if (upper > lastIndex) {
                    upper = lastIndex;
                }
                float fraction = position - lower;
                int lowerSample = readSample(pcm, lower * 2);
                // Linear interpolation: at position 0.9187, with lower 0 and upper 1, the value is
                // s0 + (s1 - s0) * 0.9187, truncated toward zero.
                int value = (int) ((readSample(pcm, upper * 2) - lowerSample) * fraction + lowerSample);
                int target = index * 2;
                resampled[target] = (byte) (value & 255);
                resampled[target + 1] = (byte) ((value >> 8) & 255);
            }
            return resampled;
        } finally {
            mediaExtractor.release();
        }
    }
}
