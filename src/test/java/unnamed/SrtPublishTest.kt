package unnamed

import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import srtla.SrtlaReceiver
import unnamed.Streams.await
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SrtPublishTest {
    /** Goes live with an SRT(LA) profile, encodes, stops; the MPEG-TS the listener got. */
    private fun publish(url: String): File {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // the restart policy wants a second since the last stop
        val out = File(Files.createTempDirectory("srt").toFile(), "out.ts")
        Streams.goLive(ServerType.SRTLA, url, "test")
        val streamer = AppSingleton.INSTANCE.streamController as SrtlaStreamer
        await { streamer.stats.value.phase == ConnectionReason.Live }
        Streams.encode(streamer.streamer)
        Thread.sleep(1000) // past the 200 ms latency, so the listener hands the packets on
        Streams.goLive(ServerType.SRTLA, url, "test")
        assertEquals(ConnectionStatus.Idle, streamer.stats.value.status)
        return out
    }

    @Test
    fun srtAndBondedSrtlaDeliverTheStreamToTheListener() {
        val port = Streams.udpPort()
        val receiver = SrtlaReceiver(0, InetSocketAddress("127.0.0.1", port))
        receiver.start()
        try {
            for (url in listOf("srt://127.0.0.1:$port", "srtla://127.0.0.1:${receiver.port}")) {
                val out = Streams.SrtListener(port).use { listener -> publish(url).also { listener.close(); it.writeBytes(listener.bytes()) } }
                assertTrue(url, Streams.probe(out).contains("h264,10"))
            }
            assertEquals(1, receiver.linksRegistered)
        } finally {
            receiver.stop()
        }
    }
}
