/*
 * Turns each AAC media frame into a packet whose payload follows a two-byte header, and passes it
 * to the send callback. The first header byte packs the sample-rate index and the channel flag.
 * The second byte is 0 for a packet carrying the audio-specific config and 1 for frame data. The
 * config goes out before the first frame and again only after reset, built from the values
 * setAudioInfo last stored.
 */
package unnamed

import com.pedro.common.AudioCodec
import com.pedro.common.removeInfo
import com.pedro.common.config.AacAudioSpecificConfig
import com.pedro.common.config.AudioObjectType
import com.pedro.common.frame.MediaFrame

class AacFrameEncoder : BasePacketizer() {

    var configSent = false
    val header = ByteArray(2)
    var sampleRate = 44100
    var stereo = true
    var audioObjectType = AudioObjectType.AAC_LC

    override suspend fun packetize(frame: MediaFrame, send: suspend (Packet) -> Unit) {
        val mediaType = MediaType.AUDIO
        val buffer = frame.data.removeInfo(frame.info)
        // The timestamp is divided by 1000, so 2,500,000 becomes 2500.
        val ts = frame.info.timestamp / 1000
        val channelFlag = if (stereo) 1 else 0
        // Rates not listed here, such as 48000, fall back to the 44.1 kHz index.
        val sampleRateIndex = when (sampleRate) {
            5500 -> SampleRateIndex.SR_5_5K
            11025 -> SampleRateIndex.SR_11K
            22050 -> SampleRateIndex.SR_22K
            else -> SampleRateIndex.SR_44_1K
        }
        // first header byte: format bits, sample-rate index, sample size and channel flag
        header[0] = ((sampleRateIndex.index shl 2) or (channelFlag or 2) or 0xA0).toByte()

        if (!configSent) {
            header[1] = 0
            val channelConfig = if (channelFlag != 0) 2 else 1
            val config = AacAudioSpecificConfig(audioObjectType, sampleRate, channelConfig)
            // Two zero bytes are reserved ahead of the config and are overwritten with the header
            // below.
            val configData = ByteArray(header.size) + config.calculate()
            configSent = true

            System.arraycopy(header, 0, configData, 0, header.size)
            send(Packet(configData, ts, configData.size, mediaType))
        }
        header[1] = 1
        // The size is taken before get advances the buffer, since get leaves remaining at zero.
        val size = buffer.remaining() + header.size
        val packetData = ByteArray(size)
        buffer.get(packetData, header.size, buffer.remaining())

        System.arraycopy(header, 0, packetData, 0, header.size)
        send(Packet(packetData, ts, size, mediaType))

    }

    /**
     * deleteCache is ignored; clearing the flag makes the next packetize send the config again.
     */
    override fun reset(deleteCache: Boolean) {
        configSent = false
    }

    fun setAudioInfo(sampleRate: Int, isStereo: Boolean, codec: AudioCodec) {
        this.sampleRate = sampleRate
        this.stereo = isStereo
        this.audioObjectType =
            if (codec == AudioCodec.HE_AAC) AudioObjectType.AAC_SBR else AudioObjectType.AAC_LC
    }

}
