package unnamed

import java.io.File
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import srtla.SrtlaReceiver
import unnamed.Streams.await
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SrtPublishTest {
    /** Goes live with an SRT(LA) profile, encodes, stops; the MPEG-TS the listener on port got. */
    private fun publish(url: String, port: Int): File = Streams.SrtListener(port).use { listener ->
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // the restart policy wants a second since the last stop
        Streams.goLive(ServerType.SRTLA, url, "test")
        val streamer = AppSingleton.INSTANCE.streamController as SrtlaStreamer
        await { streamer.stats.value.phase == ConnectionReason.Live }
        Streams.encode(streamer.streamer)
        Thread.sleep(1000) // past the 200 ms latency, so the listener hands the packets on
        Streams.goLive(ServerType.SRTLA, url, "test")
        assertEquals(ConnectionStatus.Idle, streamer.stats.value.status)
        listener.close()
        File.createTempFile("srt", ".ts").apply { writeBytes(listener.bytes()) }
    }

    @Test
    fun srtAndBondedSrtlaDeliverTheStreamToTheListener() {
        Streams.freshController()
        val port = Streams.udpPort()
        val receiver = SrtlaReceiver(0, InetSocketAddress("127.0.0.1", port))
        receiver.start()
        try {
            for (url in listOf("srt://127.0.0.1:$port", "srtla://127.0.0.1:${receiver.port}")) {
                assertEquals(url, setOf("aac,10", "h264,10"), Streams.probe(publish(url, port)).toSet()) // the second run on this controller too
            }
            assertEquals(1, receiver.linksRegistered)
        } finally {
            receiver.stop()
        }
    }

    @Test
    fun alertSoundIsMixedIntoTheStreamMicrophone() {
        Streams.freshController()
        val streamer = AppSingleton.getStreamController(RuntimeEnvironment.getApplication(), ServerType.SRTLA) as SrtlaStreamer
        streamer.isStreaming() // prepares the encoders: the metering microphone becomes the audio source
        val sound = AudioFileDecoder()
        streamer.connect("alert", true, sound)
        await { (streamer.streamer.audioSource as MixingAudioSource).mixingSources == setOf(sound) }
    }
}
