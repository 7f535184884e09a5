// Stands in for RootEncoder's com.pedro.srt.mpeg2ts.packets.OpusPacket.
package com.pedro.srt.mpeg2ts.packets

import com.pedro.srt.mpeg2ts.MpegType
import com.pedro.srt.mpeg2ts.psi.PsiManager
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/** Opus packets as private-stream PES, each behind the Opus-in-TS control header (ETSI TS 102 366 style). */
class OpusPacket(limitSize: Short, psiManager: PsiManager) : BasePacket(limitSize, psiManager) {
    override val type = MpegType.AUDIO
    override val streamId = 0xBD

    override fun payload(buffer: ByteBuffer, isKey: Boolean): ByteArray {
        val raw = buffer.bytes()
        val out = ByteArrayOutputStream(raw.size + 8)
        out.write(0x7F)
        out.write(0xE0)
        var size = raw.size
        while (size >= 255) {
            out.write(0xFF)
            size -= 255
        }
        out.write(size)
        out.write(raw)
        return out.toByteArray()
    }

    override fun reset(clear: Boolean) = Unit
}
