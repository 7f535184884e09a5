// Stands in for RootEncoder's com.pedro.srt.mpeg2ts.MpegTsPacket.
package com.pedro.srt.mpeg2ts

import com.pedro.srt.srt.packets.data.PacketPosition

/** A group of 188-byte TS packets sent as one datagram payload. */
class MpegTsPacket(
    val buffer: ByteArray,
    val type: MpegType,
    val packetPosition: PacketPosition,
    val isKey: Boolean,
)
