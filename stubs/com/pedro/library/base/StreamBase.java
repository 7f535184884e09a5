// Stands in for RootEncoder's com.pedro.library.base.StreamBase.
package com.pedro.library.base;

import android.content.Context;
import android.view.SurfaceView;

import com.pedro.common.VideoCodec;
import com.pedro.common.frame.MediaFrame;
import com.pedro.encoder.BaseEncoder;
import com.pedro.encoder.input.sources.audio.AudioSource;
import com.pedro.encoder.input.sources.audio.MicrophoneSource;
import com.pedro.encoder.input.sources.video.Camera2Source;
import com.pedro.encoder.utils.CodecUtil;
import com.pedro.library.view.GlStreamInterface;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * A stream: video and audio sources, the renderer and the encoders, and a protocol client that a
 * subclass plugs in through the *Imp methods. Sources, renderer and encoders are device stand-ins;
 * encoded output (onVideoInfo, onVideoFrame, onAudioFrame) is what reaches the protocol client.
 */
public abstract class StreamBase {
    private final GlStreamInterface glInterface = new GlStreamInterface();
    private final Camera2Source videoSource;
    private final BaseEncoder videoEncoder = new BaseEncoder();
    private final BaseEncoder audioEncoder = new BaseEncoder();
    private volatile AudioSource audioSource = new MicrophoneSource();
    private volatile VideoCodec videoCodec = VideoCodec.H264;
    private CodecUtil.CodecType videoCodecType = CodecUtil.CodecType.FIRST_COMPATIBLE_FOUND;
    private CodecUtil.CodecType audioCodecType = CodecUtil.CodecType.FIRST_COMPATIBLE_FOUND;
    private int fps = 30;
    private int sampleRate = 44100;
    private boolean stereo = true;
    private boolean audioPrepared;
    private volatile boolean streaming;
    private volatile boolean onPreview;
    private SurfaceView previewView;

    protected StreamBase(Context context) {
        videoSource = new Camera2Source(context);
    }

    protected abstract void startStreamImp(String url);

    protected abstract void stopStreamImp();

    protected abstract void onVideoInfoImp(ByteBuffer sps, ByteBuffer pps, ByteBuffer vps);

    protected abstract void onAudioInfoImp(int sampleRate, boolean isStereo);

    protected abstract void getVideoDataImp(MediaFrame frame);

    protected abstract void getAudioDataImp(MediaFrame frame);

    /** rotation 90 or 270 turns the encoder size to portrait. */
    public boolean prepareVideo(int width, int height, int bitrate, int fps, int iFrameInterval, int rotation, int profile) {
        if (width <= 0 || height <= 0 || fps <= 0) return false;
        boolean portrait = rotation == 90 || rotation == 270;
        glInterface.setEncoderSize(portrait ? height : width, portrait ? width : height);
        this.fps = fps;
        return videoEncoder.prepare(bitrate, videoCodecType);
    }

    public boolean prepareAudio(int sampleRate, boolean isStereo, int bitrate) {
        if (!audioSource.create(sampleRate, isStereo, false, false)) return false;
        this.sampleRate = sampleRate;
        this.stereo = isStereo;
        audioPrepared = true;
        onAudioInfoImp(sampleRate, isStereo);
        return audioEncoder.prepare(bitrate, audioCodecType);
    }

    public void forceCodecType(CodecUtil.CodecType videoType, CodecUtil.CodecType audioType) {
        videoCodecType = videoType;
        audioCodecType = audioType;
    }

    public void setVideoCodec(VideoCodec codec) {
        videoCodec = codec;
    }

    protected VideoCodec getVideoCodec() {
        return videoCodec;
    }

    protected int getFps() {
        return fps;
    }

    public void startStream(String url) {
        streaming = true;
        videoEncoder.start();
        audioEncoder.start();
        if (!audioSource.isRunning()) audioSource.start(audioEncoder);
        startStreamImp(url);
        videoEncoder.requestKeyframe();
    }

    public void stopStream() {
        streaming = false;
        stopStreamImp();
        if (!onPreview) {
            audioSource.stop();
            videoEncoder.stop();
            audioEncoder.stop();
        }
    }

    public boolean isStreaming() {
        return streaming;
    }

    public void startPreview(SurfaceView view) {
        previewView = view;
        onPreview = true;
    }

    public void stopPreview() {
        onPreview = false;
        previewView = null;
    }

    public boolean isOnPreview() {
        return onPreview;
    }

    /** The new source is created with the prepared audio settings and takes over if the old one ran. */
    public void changeAudioSource(AudioSource source) {
        if (audioPrepared && !source.create(sampleRate, stereo, false, false)) {
            throw new IllegalArgumentException("Failed to create audio source");
        }
        AudioSource old = audioSource;
        boolean wasRunning = old.isRunning();
        old.stop();
        old.release();
        audioSource = source;
        if (wasRunning) source.start(audioEncoder);
    }

    public void setVideoBitrateOnFly(int bitrate) {
        videoEncoder.setBitrate(bitrate);
    }

    public void requestKeyFrame() {
        videoEncoder.requestKeyframe();
    }

    public void release() {
        if (streaming) stopStream();
        stopPreview();
        audioSource.release();
        videoEncoder.stop();
        audioEncoder.stop();
    }

    public GlStreamInterface getGlInterface() {
        return glInterface;
    }

    public AudioSource getAudioSource() {
        return audioSource;
    }

    public Camera2Source getVideoSource() {
        return videoSource;
    }

    /** Encoder output: the parameter sets (vps only for H.265), Annex-B with or without start codes. */
    public void onVideoInfo(ByteBuffer sps, ByteBuffer pps, ByteBuffer vps) {
        onVideoInfoImp(sps, pps, vps);
    }

    public void onVideoFrame(MediaFrame frame) {
        record(frame);
        if (streaming) getVideoDataImp(frame);
    }

    public void onAudioFrame(MediaFrame frame) {
        record(frame);
        if (streaming) getAudioDataImp(frame);
    }

    private volatile OutputStream recording;

    /** Records the encoded frames to path (the real library muxes them into an MP4; here they are written as they come). */
    public void startRecord(String path) throws IOException {
        stopRecord();
        recording = new BufferedOutputStream(new FileOutputStream(path));
        videoEncoder.requestKeyframe();
    }

    public void stopRecord() {
        OutputStream out = recording;
        recording = null;
        if (out != null) {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }

    public boolean isRecording() {
        return recording != null;
    }

    private void record(MediaFrame frame) {
        OutputStream out = recording;
        if (out == null) return;
        try {
            ByteBuffer data = frame.getData().duplicate();
            byte[] bytes = new byte[data.remaining()];
            data.get(bytes);
            synchronized (this) {
                out.write(bytes);
            }
        } catch (IOException e) {
            stopRecord();
        }
    }

    /** The renderer. */
    public static Object a(StreamBase stream) {
        return stream.glInterface;
    }

    /** The current audio source. */
    public static Object d(StreamBase stream) {
        return stream.audioSource;
    }

    /** The camera source. */
    public static Object e(StreamBase stream) {
        return stream.videoSource;
    }

    /** Whether the stream runs. */
    public static Object f(StreamBase stream) {
        return stream.streaming;
    }
}
