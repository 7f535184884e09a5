package unnamed

import android.os.Environment
import app.brix.streaming.StreamService
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Streams.await

@RunWith(RobolectricTestRunner::class)
class RtmpPublishTest {
    private val app = RuntimeEnvironment.getApplication()
    private val movies get() = app.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!.listFiles()!!.toList()

    /** Go live with an RTMP profile through the app's call: the service starts, nginx gets the stream, stop ends both. */
    private fun publish(record: Boolean): File {
        Streams.freshController()
        val dir = Files.createTempDirectory("nginx").toFile()
        val port = Streams.tcpPort()
        val nginx = Streams.nginx(dir, port)
        try {
            Streams.goLive(ServerType.RTMP, "rtmp://127.0.0.1:$port/live/", "/test", record = record)
            assertEquals(StreamService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
            val streamer = AppSingleton.INSTANCE.streamController as RtmpStreamer
            await { streamer.stats.value.phase == ConnectionReason.Live }
            Streams.encode(streamer.rtmp)
            Thread.sleep(500)
            Streams.goLive(ServerType.RTMP, "rtmp://127.0.0.1:$port/live/", "/test")
            assertEquals(ConnectionStatus.Idle, streamer.stats.value.status)
            assertEquals(StreamService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        } finally {
            nginx.destroy()
            nginx.waitFor()
        }
        return File(dir, "test.flv")
    }

    @Test
    fun goLivePublishesToNginxAndStopEndsTheService() {
        assertEquals(listOf("h264,10", "aac,10"), Streams.probe(publish(record = false)))
        assertEquals(emptyList<File>(), movies)
    }

    @Test
    fun recordFlagWritesTheStreamToAFile() {
        publish(record = true)
        val file = movies.single()
        assertEquals(true, file.name.matches(Regex("brix-\\d{8}-\\d{6}\\.mp4")))
        assertEquals(10 * 8 + 10 * 3L, file.length())
    }
}
