// Stands in for RootEncoder's com.pedro.srt.mpeg2ts.service.Mpeg2TsService (with its Codec and track types).
package com.pedro.srt.mpeg2ts.service

import com.pedro.srt.mpeg2ts.psi.Pmt

/** Elementary stream codecs by their PMT stream_type. */
enum class Codec(val streamType: Int, val isVideo: Boolean) {
    AVC(0x1B, true), HEVC(0x24, true), AAC(0x0F, false), OPUS(0x06, false)
}

class Track(val codec: Codec, val pid: Int)

/** One program of the transport stream: its tracks and, once generated, its PMT. */
class Mpeg2TsService(val id: Int = 1, val name: String = "Service01", val providerName: String = "Provider01") {
    val tracks = ArrayList<Track>()
    var pmt: Pmt? = null
        private set

    fun clear() {
        tracks.clear()
        pmt = null
    }

    fun addTrack(codec: Codec) {
        tracks.add(Track(codec, FIRST_TRACK_PID + tracks.size))
    }

    /** The clock rides on the video track, or on the first track when there is no video. */
    fun generatePmt() {
        val pcrPid = (tracks.firstOrNull { it.codec.isVideo } ?: tracks.firstOrNull())?.pid ?: 0x1FFF
        pmt = Pmt(PMT_PID, id, 0, tracks.toList(), pcrPid)
    }

    companion object {
        const val PMT_PID = 0x1000
        const val FIRST_TRACK_PID = 0x100
    }
}
