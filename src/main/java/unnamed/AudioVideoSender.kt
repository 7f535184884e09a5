package unnamed

/**
 * A sender of one video and one audio track: each frame goes through the track's packetizer and
 * the packets to sendPackets with the track index.
 */
abstract class AudioVideoSender {
    abstract val videoPacket: BasePacketizer
    abstract val audioPacket: BasePacketizer

    abstract suspend fun sendPackets(packets: List<Packet>, index: Int)
}

/** The same sender under the name the frame-dispatch helper uses. */
typealias StreamSender = AudioVideoSender
