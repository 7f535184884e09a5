// Stands in for RootEncoder's com.pedro.srt.mpeg2ts.packets.H264Packet.
package com.pedro.srt.mpeg2ts.packets

import com.pedro.common.removeHeader
import com.pedro.srt.mpeg2ts.MpegType
import com.pedro.srt.mpeg2ts.psi.PsiManager
import java.nio.ByteBuffer

/** H.264 frames as PES: an access unit delimiter, SPS and PPS before key frames, then the frame (Annex-B). */
class H264Packet(limitSize: Short, psiManager: PsiManager) : BasePacket(limitSize, psiManager) {
    override val type = MpegType.VIDEO
    override val streamId = 0xE0
    private var config: ByteArray? = null

    fun sendVideoInfo(sps: ByteBuffer, pps: ByteBuffer) {
        config = START_CODE + sps.removeHeader().bytes() + START_CODE + pps.removeHeader().bytes()
    }

    override fun payload(buffer: ByteBuffer, isKey: Boolean): ByteArray {
        val keyConfig = if (isKey) config ?: ByteArray(0) else ByteArray(0)
        return a() + keyConfig + buffer.bytes()
    }

    override fun reset(clear: Boolean) {
        if (clear) config = null
    }

    companion object {
        private val START_CODE = byteArrayOf(0, 0, 0, 1)

        /** An H.264 access unit delimiter NAL with its start code. */
        @JvmStatic
        fun a(): ByteArray = byteArrayOf(0, 0, 0, 1, 0x09, 0xF0.toByte())
    }
}
