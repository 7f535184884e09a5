// Stands in for RootEncoder's com.pedro.srt.mpeg2ts.packets.BasePacket.
package com.pedro.srt.mpeg2ts.packets

import com.pedro.srt.mpeg2ts.MpegTsPacket
import com.pedro.srt.mpeg2ts.MpegType
import com.pedro.srt.mpeg2ts.Pes
import com.pedro.srt.mpeg2ts.psi.PsiManager
import java.nio.ByteBuffer

/** Turns one encoded frame of a codec into a PES for the track of its kind in the current service. */
abstract class BasePacket(limitSize: Short, protected val psiManager: PsiManager) {
    /** Most TS bytes the caller sends at once. */
    protected var limit: Short = limitSize

    protected abstract val type: MpegType
    protected abstract val streamId: Int

    /** The elementary stream bytes of a frame; null when the frame can't be sent yet. */
    protected abstract fun payload(buffer: ByteBuffer, isKey: Boolean): ByteArray?

    abstract fun reset(clear: Boolean)

    fun setLimitSize(limitSize: Short) {
        limit = limitSize
    }

    /**
     * Builds the frame's PES (timestamp in microseconds) and lets block packetize and group it.
     * Grouping into chunkSize TS packets is left to block; a frame without a track gives no packets.
     */
    fun createAndChunkPacket(
        timestamp: Long,
        buffer: ByteBuffer,
        chunkSize: Int,
        isKey: Boolean = false,
        block: (List<Pes>) -> List<MpegTsPacket>,
    ): List<MpegTsPacket> {
        require(chunkSize > 0) { "chunkSize must be positive" }
        val pid = psiManager.pidOf(type) ?: return emptyList()
        val data = payload(buffer, isKey) ?: return emptyList()
        return block(listOf(Pes(pid, streamId, timestamp * 90 / 1000, data, isKey)))
    }

    protected fun ByteBuffer.bytes(): ByteArray = ByteArray(remaining()).also { duplicate().get(it) }
}
