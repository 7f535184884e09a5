// Stands in for RootEncoder's com.pedro.srt.mpeg2ts.packets.AacPacket.
package com.pedro.srt.mpeg2ts.packets

import com.pedro.common.AudioCodec
import com.pedro.common.config.AacAudioSpecificConfig
import com.pedro.srt.mpeg2ts.MpegType
import com.pedro.srt.mpeg2ts.psi.PsiManager
import java.nio.ByteBuffer

/**
 * Raw AAC frames as PES, each behind an ADTS header. HE-AAC is signalled implicitly: an AAC LC
 * header at half the sample rate.
 */
class AacPacket(limitSize: Short, psiManager: PsiManager) : BasePacket(limitSize, psiManager) {
    override val type = MpegType.AUDIO
    override val streamId = 0xC0
    private var sampleRate = 0
    private var channels = 2

    fun sendAudioInfo(sampleRate: Int, isStereo: Boolean, codec: AudioCodec) {
        this.sampleRate = if (codec == AudioCodec.HE_AAC) sampleRate / 2 else sampleRate
        this.channels = if (isStereo) 2 else 1
    }

    override fun payload(buffer: ByteBuffer, isKey: Boolean): ByteArray? {
        if (sampleRate <= 0) return null // no ADTS header can be written without the audio info
        val raw = buffer.bytes()
        val length = 7 + raw.size
        val index = AacAudioSpecificConfig.frequencyIndex(sampleRate)
        val header = byteArrayOf(
            0xFF.toByte(), 0xF1.toByte(),
            ((1 shl 6) or (index shl 2) or (channels shr 2)).toByte(),
            (((channels and 3) shl 6) or (length shr 11)).toByte(),
            (length shr 3).toByte(),
            (((length and 7) shl 5) or 0x1F).toByte(),
            0xFC.toByte(),
        )
        return header + raw
    }

    /** The audio info stays: the app sets it once, when it prepares the audio encoder. */
    override fun reset(clear: Boolean) {}
}
