// Stands in for RootEncoder's com.pedro.srt.mpeg2ts.psi.Psi and its tables (PAT, PMT, SDT).
package com.pedro.srt.mpeg2ts.psi

import com.pedro.srt.mpeg2ts.MpegTsPayload
import com.pedro.srt.mpeg2ts.service.Codec
import com.pedro.srt.mpeg2ts.service.Track
import java.nio.ByteBuffer

/** A PSI table section (ISO 13818-1 2.4.4) with its pointer field and CRC32. */
abstract class Psi(
    pid: Int,
    private val tableId: Int,
    private val tableIdExtension: Int,
    val version: Int,
    private val privateBit: Boolean = false,
) : MpegTsPayload(pid) {

    protected abstract fun tableData(): ByteArray

    override fun toBytes(): ByteArray {
        val data = tableData()
        val sectionLength = 5 + data.size + 4
        val b = ByteBuffer.allocate(1 + 3 + sectionLength)
        b.put(0) // pointer field
        b.put(tableId.toByte())
        b.putShort(((if (privateBit) 0xF000 else 0xB000) or sectionLength).toShort())
        b.putShort(tableIdExtension.toShort())
        b.put((0xC1 or ((version and 0x1F) shl 1)).toByte())
        b.put(0).put(0) // section number, last section number
        b.put(data)
        b.putInt(crc32(b.array(), 1, b.position()))
        return b.array()
    }

    companion object {
        private val TABLE = IntArray(256) { i ->
            var c = i shl 24
            repeat(8) { c = if (c and 0x80000000.toInt() != 0) (c shl 1) xor 0x04C11DB7 else c shl 1 }
            c
        }

        /** CRC-32/MPEG-2: polynomial 0x04C11DB7, initial all ones, no reflection, no final xor. */
        fun crc32(bytes: ByteArray, from: Int, to: Int): Int {
            var crc = -1
            for (i in from until to) crc = (crc shl 8) xor TABLE[((crc ushr 24) xor bytes[i].toInt()) and 0xFF]
            return crc
        }
    }
}

/** Program association: one program and its PMT PID. */
class Pat(transportStreamId: Int, version: Int, private val programNumber: Int, private val pmtPid: Int) :
    Psi(0x0000, 0x00, transportStreamId, version) {
    override fun tableData(): ByteArray =
        ByteBuffer.allocate(4).putShort(programNumber.toShort()).putShort((0xE000 or pmtPid).toShort()).array()
}

/** Program map: the elementary streams of the program and the PID carrying its clock. */
class Pmt(pid: Int, private val programNumber: Int, version: Int, private val tracks: List<Track>, val pcrPid: Int) :
    Psi(pid, 0x02, programNumber, version) {

    fun withVersion(version: Int) = Pmt(pid, programNumber, version, tracks, pcrPid)

    override fun tableData(): ByteArray {
        val b = ByteBuffer.allocate(4 + tracks.size * 17)
        b.putShort((0xE000 or pcrPid).toShort())
        b.putShort(0xF000.toShort())
        for (track in tracks) {
            b.put(track.codec.streamType.toByte())
            b.putShort((0xE000 or track.pid).toShort())
            if (track.codec == Codec.OPUS) {
                // registration descriptor "Opus" and the DVB extension descriptor giving 2 channels
                b.putShort((0xF000 or 12).toShort())
                b.put(0x05).put(4).put("Opus".toByteArray())
                b.put(0x7F).put(2).put(0x80.toByte()).put(2)
            } else {
                b.putShort(0xF000.toShort())
            }
        }
        return b.array().copyOf(b.position())
    }
}

/** Service description: the service's type, provider and name (ETSI EN 300 468 5.2.3). */
class Sdt(transportStreamId: Int, version: Int, private val serviceId: Int, private val provider: String, private val name: String) :
    Psi(0x0011, 0x42, transportStreamId, version, privateBit = true) {
    override fun tableData(): ByteArray {
        val providerBytes = provider.toByteArray()
        val nameBytes = name.toByteArray()
        val descriptorLength = 2 + 3 + providerBytes.size + nameBytes.size
        val b = ByteBuffer.allocate(3 + 5 + descriptorLength)
        b.putShort(0xFF01.toShort()).put(0xFF.toByte())
        b.putShort(serviceId.toShort()).put(0xFC.toByte())
        b.putShort((0x8000 or descriptorLength).toShort())
        b.put(0x48).put((descriptorLength - 2).toByte()).put(0x01)
        b.put(providerBytes.size.toByte()).put(providerBytes)
        b.put(nameBytes.size.toByte()).put(nameBytes)
        return b.array()
    }
}
