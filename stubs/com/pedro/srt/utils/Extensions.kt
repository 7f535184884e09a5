// Stands in for RootEncoder's com.pedro.srt.utils extension functions.
package com.pedro.srt.utils

import com.pedro.common.AudioCodec
import com.pedro.common.VideoCodec
import com.pedro.srt.mpeg2ts.service.Codec

/** Joins TS packets into groups of up to chunkSize packets, one group per datagram. */
fun List<ByteArray>.chunkPackets(chunkSize: Int): List<ByteArray> =
    chunked(chunkSize).map { group ->
        val out = ByteArray(group.sumOf { it.size })
        var offset = 0
        for (packet in group) {
            packet.copyInto(out, offset)
            offset += packet.size
        }
        out
    }

fun VideoCodec.toCodec(): Codec = when (this) {
    VideoCodec.H264 -> Codec.AVC
    VideoCodec.H265 -> Codec.HEVC
    else -> throw IllegalArgumentException("Unsupported codec: $name")
}

fun AudioCodec.toCodec(): Codec = when (this) {
    AudioCodec.AAC, AudioCodec.HE_AAC -> Codec.AAC
    AudioCodec.OPUS -> Codec.OPUS
    AudioCodec.G711 -> throw IllegalArgumentException("Unsupported codec: $name")
}
