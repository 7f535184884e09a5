// Stands in for RootEncoder's com.pedro.library.rtmp.RtmpStream.
package com.pedro.library.rtmp

import android.content.Context
import com.pedro.common.ConnectChecker
import com.pedro.common.frame.MediaFrame
import com.pedro.library.base.StreamBase
import com.pedro.library.util.streamclient.RtmpStreamClient
import com.pedro.rtmp.RtmpClient
import java.nio.ByteBuffer

/** A stream published over RTMP. */
class RtmpStream(context: Context, connectChecker: ConnectChecker) : StreamBase(context) {

    private val client = RtmpClient(connectChecker)
    private val streamClient = RtmpStreamClient(client)

    fun getStreamClient(): RtmpStreamClient = streamClient

    /** profile is a MediaCodecInfo.CodecProfileLevel value, -1 for the encoder's default. */
    fun prepareVideo(width: Int, height: Int, bitrate: Int, fps: Int = 30, iFrameInterval: Int = 2, profile: Int = -1): Boolean =
        prepareVideo(width, height, bitrate, fps, iFrameInterval, 0, profile)

    override fun startStreamImp(url: String) {
        val size = glInterface.encoderSize
        client.setVideoResolution(size.x, size.y)
        client.setFps(fps)
        client.setVideoCodec(videoCodec)
        client.connect(url)
    }

    override fun stopStreamImp() = client.disconnect()

    override fun onVideoInfoImp(sps: ByteBuffer, pps: ByteBuffer, vps: ByteBuffer?) = client.setVideoInfo(sps, pps, vps)

    override fun onAudioInfoImp(sampleRate: Int, isStereo: Boolean) = client.setAudioInfo(sampleRate, isStereo)

    override fun getVideoDataImp(frame: MediaFrame) = client.sendVideo(frame)

    override fun getAudioDataImp(frame: MediaFrame) = client.sendAudio(frame)
}
