/*
 * Turns H.264 media frames into video Packets and hands them to a suspending send callback. Once
 * SPS and PPS are set, the first frame after a reset is preceded by a configuration packet built
 * from them. configSent then stays true until reset. Each frame's NAL units are extracted and
 * written with length prefixes behind a five-byte header. createAndSendPacket runs as a suspend
 * state machine: label 0 is a fresh call, label 1 resumes after the config send and label 2 after
 * the frame send, with locals kept in PacketContinuation.
 */
package unnamed

import android.util.Log
import com.pedro.common.SpsH264Parser
import com.pedro.common.VideoCodec
import com.pedro.common.frame.MediaFrame
import com.pedro.common.nal.NalReader
import com.pedro.common.removeHeader
import com.pedro.common.removeInfo
import com.pedro.common.toByteArray
import com.pedro.common.writeUInt32
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayList

class H264Packetizer : BasePacketizer() {

  /**
   * Becomes true only after the config packet has been handed to send; reset clears it so the next
   * frame resends the config.
   */
  @JvmField var configSent = false
  @JvmField var spsPpsBuffers: List<*>? = null
  /**
   * Reused by every packet: bytes 2 to 4 are zeroed per frame, while bytes 0 and 1 are set per
   * packet kind.
   */
  @JvmField val nalHeader = ByteArray(5)

  override fun createAndSendPacket(frame: MediaFrame?, send: TwoArgFunction?, continuation: CoroutineContinuation): Any? {
    var callback: TwoArgFunction? = send
    val state: PacketContinuation
    // A PacketContinuation whose label has the sign bit set is this call resuming itself, and
    // clearing the bit restores the saved label; otherwise a new state wraps the caller's
    // continuation.
    if (continuation is PacketContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
      continuation.label = continuation.label - Int.MIN_VALUE
      state = continuation
    } else {
      state = PacketContinuation(this, continuation)
    }
    val result = state.result
    val label = state.label
    val unit = UnitValue.INSTANCE
    val suspended = CoroutineState.COROUTINE_SUSPENDED
    val buffer: ByteBuffer
    val currentFrame: MediaFrame
    val packetRef: ObjectIdentifier
    val savedIndex: Int
    val ts: Long
    if (label != 0) {
      if (label != 1) {
        if (label == 2) {
          ResultChecks.throwOnFailure(result)
          return unit
        }
        Checks.fail("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      // Resumed after the config packet was sent.
      savedIndex = state.savedIndex
      ts = state.timestamp
      packetRef = state.packetRef
      buffer = state.buffer
      callback = state.callback as TwoArgFunction?
      currentFrame = state.frame
      ResultChecks.throwOnFailure(result)
      configSent = true
    } else {
      ResultChecks.throwOnFailure(result)
      val spsPps = spsPpsBuffers
      // Without SPS and PPS the frame is logged and dropped, not queued.
      if (spsPps == null) {
        Log.e("H264Packet", "waiting for a valid sps and pps")
        return unit
      }
      buffer = frame!!.data.removeInfo(frame.info)
      // Divided by 1000, so for example 2500000 becomes 2500; both the config packet and the frame
      // packet carry this value.
      val frameTimestamp = frame.info.timestamp / 1000L
      nalHeader[2] = 0
      nalHeader[3] = 0
      nalHeader[4] = 0

      packetRef = ObjectIdentifier(0.toByte())

      if (configSent) {
        ts = frameTimestamp
        currentFrame = frame
        savedIndex = 0
      } else {
        // Config header: high nibble 1 and low nibble 7 in byte 0, then 0 in byte 1; frame packets
        // put 1 in byte 1.
        nalHeader[0] = ((1 shl 4) or 7).toByte()
        nalHeader[1] = 0

        val sps = (spsPps[0] as ByteBuffer).toByteArray()
        val pps = (spsPps[1] as ByteBuffer).toByteArray()

        // There are eleven fixed bytes: version, profile, compatibility, level, 0xff, 0xe1, two
        // SPS-length bytes, the PPS count and two PPS-length bytes. For example, a 20-byte SPS and
        // a 4-byte PPS give 35, and the array holds 40 once the header is added.
        val packetLength = sps.size + pps.size + 11
        val configPacket = ByteArray(packetLength + nalHeader.size)
        packetRef.value = configPacket

        val spsPpsOffset = nalHeader.size
        // Only profile, compatibility and level are taken from the parsed SPS.
        val spsH264Parser = SpsH264Parser()
        spsH264Parser.parse(sps)
        val bufferConfig: ByteBuffer = ByteBuffer.wrap(configPacket, spsPpsOffset, packetLength)

        bufferConfig.put(1)
        bufferConfig.put(spsH264Parser.profileIdc.toByte())
        bufferConfig.put(spsH264Parser.profileCompatibility.toByte())
        bufferConfig.put(spsH264Parser.levelIdc.toByte())
        bufferConfig.put(0xff.toByte())
        // write 0xe1 -> 11100001 (num sps sets to 1)
        bufferConfig.put(0xe1.toByte())
        bufferConfig.putShort(sps.size.toShort())
        bufferConfig.put(sps)
        val paramsSetsNum = 1
        bufferConfig.put(paramsSetsNum.toByte())
        bufferConfig.putShort(pps.size.toShort())
        bufferConfig.put(pps)

        System.arraycopy(nalHeader, 0, packetRef.value, 0, nalHeader.size)
        val configBytes = packetRef.value as ByteArray
        ts = frameTimestamp
        val configData = Packet(configBytes, ts, configBytes.size, MediaType.VIDEO)
        currentFrame = frame
        // Every local needed after the send is stored before calling it, because a suspended send
        // resumes at label 1 with only these fields.
        state.frame = frame
        state.callback = send as CoroutineLambda?
        state.buffer = buffer
        state.packetRef = packetRef
        state.timestamp = ts
        state.savedIndex = 0
        state.label = 1
        if (send!!.invoke(configData, state) === suspended) {
          return suspended
        }
        savedIndex = 0
        configSent = true
      }
    }

    (buffer as Buffer).rewind()
    // The buffer was rewound just before, so extraction starts at position 0; an empty result
    // sends nothing.
    val frames: ArrayList<ByteBuffer> = NalReader.extractNals(buffer, VideoCodec.H264, true)

    if (frames.isNotEmpty()) {
      var size = 0
      for (nal in frames) size += nal.capacity()
      // The size is the sum of the NAL sizes plus the header plus four length bytes per NAL. For
      // example, NALs of 100 and 50 bytes give 150 + 5 + 8 = 163.
      packetRef.value = ByteArray(size + nalHeader.size + frames.size * 4)
      // The low five bits of the first NAL's first byte are the H.264 NAL unit type. Type 5 or a
      // key-frame flag gives a high nibble of 1, types 7 and 8 drop the frame, and any other type
      // gives 2.
      val values = frames[0].get(0).toInt()
      var firstByte = values and 0x1F
      firstByte = if (firstByte == 5 || currentFrame.info.isKeyFrame) {
        1
      } else if (firstByte == 7 || firstByte == 8) {
        return unit
      } else {
        2
      }
      nalHeader[0] = (firstByte shl 4 or 7).toByte()
      nalHeader[1] = 1

      // Each NAL is written as its four-byte length followed by its bytes. In the example, the
      // lengths land at 5 and 109 and the data at 9 and 113.
      var currentOffset = nalHeader.size
      for (nal in frames) {
        val nalSize = nal.capacity()
        (packetRef.value as ByteArray).writeUInt32(currentOffset, nalSize)
        nal.get(packetRef.value as ByteArray, currentOffset + 4, nalSize)
        currentOffset += nalSize + 4
      }

      System.arraycopy(nalHeader, 0, packetRef.value, 0, nalHeader.size)
      val packetBytes = packetRef.value as ByteArray
      val packet = Packet(packetBytes, ts, packetBytes.size, MediaType.VIDEO)
      // References are cleared before the last send; on resumption, label 2 only checks the
      // result.
      state.frame = null
      state.callback = null
      state.buffer = null
      state.packetRef = null
      state.timestamp = ts
      state.savedIndex = savedIndex
      state.label = 2
      if (callback!!.invoke(packet, state) === suspended) {
        return suspended
      }
    }
    return unit
  }

  /**
   * Clearing the config also drops SPS and PPS, so frames are discarded until setSpsPps runs
   * again.
   */
  override fun reset(clearConfig: Boolean) {
    if (clearConfig) {
      spsPpsBuffers = null
    }
    configSent = false
  }

  fun setSpsPps(sps: ByteBuffer, pps: ByteBuffer) {
    // Index 0 is SPS and index 1 is PPS, the order createAndSendPacket reads them in; headers are
    // stripped first.
    spsPpsBuffers = ArrayLists.asList(arrayOf(sps.removeHeader(), pps.removeHeader()))
  }
}
