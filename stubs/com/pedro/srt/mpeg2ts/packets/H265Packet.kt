// Stands in for RootEncoder's com.pedro.srt.mpeg2ts.packets.H265Packet.
package com.pedro.srt.mpeg2ts.packets

import com.pedro.common.removeHeader
import com.pedro.srt.mpeg2ts.MpegType
import com.pedro.srt.mpeg2ts.psi.PsiManager
import java.nio.ByteBuffer

/** H.265 frames as PES: an access unit delimiter, VPS, SPS and PPS before key frames, then the frame (Annex-B). */
class H265Packet(limitSize: Short, psiManager: PsiManager) : BasePacket(limitSize, psiManager) {
    override val type = MpegType.VIDEO
    override val streamId = 0xE0
    private var config: ByteArray? = null

    fun sendVideoInfo(sps: ByteBuffer, pps: ByteBuffer, vps: ByteBuffer) {
        config = START_CODE + vps.removeHeader().bytes() + START_CODE + sps.removeHeader().bytes() +
            START_CODE + pps.removeHeader().bytes()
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

        /** An H.265 access unit delimiter NAL with its start code. */
        @JvmStatic
        fun a(): ByteArray = byteArrayOf(0, 0, 0, 1, 0x46, 0x01, 0x50)
    }
}
