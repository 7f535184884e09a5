// Stands in for RootEncoder's com.pedro.library.generic.GenericStream.
package com.pedro.library.generic

import android.content.Context
import com.pedro.common.ConnectChecker
import com.pedro.common.frame.MediaFrame
import com.pedro.library.base.StreamBase
import com.pedro.rtmp.RtmpClient
import com.pedro.srt.srt.SrtClient
import java.nio.ByteBuffer

/** A stream whose protocol follows the URL: srt:// goes over SRT, rtmp:// and rtmps:// over RTMP. */
open class GenericStream(context: Context, connectChecker: ConnectChecker) : StreamBase(context) {

    private val rtmpClient = RtmpClient(connectChecker)
    private val srtClient = SrtClient(connectChecker)

    @Volatile
    private var useSrt = false

    /** The client serving the current URL. */
    fun currentClient(): Any = if (useSrt) srtClient else rtmpClient

    override fun startStreamImp(url: String) {
        useSrt = url.startsWith("srt://", ignoreCase = true)
        if (useSrt) {
            srtClient.setVideoCodec(videoCodec)
            srtClient.connect(url)
        } else {
            val size = glInterface.encoderSize
            rtmpClient.setVideoResolution(size.x, size.y)
            rtmpClient.setFps(fps)
            rtmpClient.setVideoCodec(videoCodec)
            rtmpClient.connect(url)
        }
    }

    override fun stopStreamImp() {
        if (useSrt) srtClient.disconnect() else rtmpClient.disconnect()
    }

    override fun onVideoInfoImp(sps: ByteBuffer, pps: ByteBuffer, vps: ByteBuffer?) {
        rtmpClient.setVideoInfo(sps, pps, vps)
        srtClient.setVideoInfo(sps, pps, vps)
    }

    override fun onAudioInfoImp(sampleRate: Int, isStereo: Boolean) {
        rtmpClient.setAudioInfo(sampleRate, isStereo)
        srtClient.setAudioInfo(sampleRate, isStereo)
    }

    override fun getVideoDataImp(frame: MediaFrame) {
        if (useSrt) srtClient.sendVideo(frame) else rtmpClient.sendVideo(frame)
    }

    override fun getAudioDataImp(frame: MediaFrame) {
        if (useSrt) srtClient.sendAudio(frame) else rtmpClient.sendAudio(frame)
    }

    companion object {
        @JvmStatic
        fun h(stream: GenericStream): Any = stream.currentClient()
    }
}
