// Stands in for RootEncoder's com.pedro.common.nal.NalReader.
package com.pedro.common.nal

import com.pedro.common.VideoCodec
import java.nio.ByteBuffer

/** Splits Annex-B video data into NAL units. */
object NalReader {

    /**
     * Returns each NAL unit of buffer (from its position to its limit) as a slice without its start
     * code. With removeParameterSets, SPS/PPS/VPS and access unit delimiters are left out, for
     * containers that carry the parameter sets apart from the frames. Data without any start code is
     * returned as one unit.
     */
    fun extractNals(buffer: ByteBuffer, codec: VideoCodec, removeParameterSets: Boolean): ArrayList<ByteBuffer> {
        val start = buffer.position()
        val end = buffer.limit()
        val starts = ArrayList<Int>()
        val codeLengths = ArrayList<Int>()
        var i = start
        while (i + 2 < end) {
            if (buffer.get(i).toInt() == 0 && buffer.get(i + 1).toInt() == 0) {
                val third = buffer.get(i + 2).toInt()
                if (third == 1) {
                    val four = i > start && buffer.get(i - 1).toInt() == 0
                    starts.add(if (four) i - 1 else i)
                    codeLengths.add(if (four) 4 else 3)
                    i += 3
                    continue
                }
            }
            i++
        }
        val nals = ArrayList<ByteBuffer>()
        if (starts.isEmpty()) {
            if (end > start) nals.add(buffer.duplicate().slice())
            return nals
        }
        for (n in starts.indices) {
            val from = starts[n] + codeLengths[n]
            val to = if (n + 1 < starts.size) starts[n + 1] else end
            if (to <= from) continue
            if (removeParameterSets && isParameterSetOrAud(buffer.get(from).toInt(), codec)) continue
            val view = buffer.duplicate()
            view.limit(to).position(from)
            nals.add(view.slice())
        }
        return nals
    }

    private fun isParameterSetOrAud(header: Int, codec: VideoCodec): Boolean = when (codec) {
        VideoCodec.H265 -> ((header shr 1) and 0x3F).let { it in 32..35 }
        else -> (header and 0x1F).let { it == 7 || it == 8 || it == 9 }
    }
}
