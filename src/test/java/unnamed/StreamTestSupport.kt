package unnamed

import android.os.Looper
import app.brix.core.MoblinkSettings
import app.brix.core.ServerProfile
import app.brix.core.StreamProfile
import com.pedro.common.frame.MediaFrame
import com.pedro.library.base.StreamBase
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.ByteBuffer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the streaming tests share: the app's go-live call, encoder output, and local ingest servers. */
object Streams {
    private val SPS = byteArrayOf(0x67, 0x42, 0xc0.toByte(), 0x0a, 0xd9.toByte(), 0x04, 0x26, 0xc0.toByte(), 0x44, 0, 0, 3, 0, 4, 0, 0, 3, 0, 0x50, 0x3c, 0x48, 0x99.toByte(), 0x20)
    private val PPS = byteArrayOf(0x68, 0xcb.toByte(), 0x83.toByte(), 0xcb.toByte(), 0x20)

    fun tcpPort() = ServerSocket(0).use { it.localPort }
    fun udpPort() = DatagramSocket(0).use { it.localPort }

    /** Runs the main looper until condition holds (fails after the timeout). */
    fun await(seconds: Int = 15, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /** Drops the app's stream controller left by an earlier test (its restart limits go with it). */
    fun freshController() {
        AppSingleton.INSTANCE.streamController?.release()
    }

    /** The app's go-live / stop call (stops when a stream runs). */
    fun goLive(type: ServerType, url: String, key: String, moblink: MoblinkSettings = MoblinkSettings(null, 15), record: Boolean = false) = runBlocking {
        val server = ServerProfile("s", "server", type, url, key, 200, false, true, 0)
        runStreamService(RuntimeEnvironment.getApplication(), type, server, ZeroArgFunction { Unit }, StreamProfile("p", "P", null, null, 12),
            moblink, CameraDefaults(), AudioSettings(0, 127), record, false)
    }

    /** What the encoders would give: parameter sets, 10 video frames (8 bytes each) and 10 audio frames (3 bytes each). */
    fun encode(stream: StreamBase) {
        stream.onVideoInfo(ByteBuffer.wrap(SPS), ByteBuffer.wrap(PPS), null)
        for (i in 0 until 10) {
            val video = byteArrayOf(0, 0, 0, 1, if (i == 0) 0x65 else 0x41, 1, 2, 3)
            stream.onVideoFrame(MediaFrame(ByteBuffer.wrap(video), MediaFrame.Info(0, 8, i * 100_000L, i == 0), MediaFrame.Type.VIDEO))
            stream.onAudioFrame(MediaFrame(ByteBuffer.wrap(byteArrayOf(0x21, 0x10, 0x05)), MediaFrame.Info(0, 3, i * 100_000L, false), MediaFrame.Type.AUDIO))
            Thread.sleep(20)
        }
    }

    /** "codec,packets" per stream of a media file. */
    fun probe(file: File): List<String> =
        ProcessBuilder("ffprobe", "-v", "error", "-count_packets", "-show_entries", "stream=codec_name,nb_read_packets", "-of", "csv=p=0", file.path)
            .start().inputStream.bufferedReader().readLines().filter { it.isNotBlank() }

    /** nginx with the RTMP module on 127.0.0.1:port, recording application "live" into dir. */
    fun nginx(dir: File, port: Int): Process {
        File(dir, "nginx.conf").writeText("""
            load_module /usr/lib/nginx/modules/ngx_rtmp_module.so;
            daemon off; master_process off; pid $dir/nginx.pid; error_log $dir/error.log;
            events {}
            rtmp { server { listen 127.0.0.1:$port; access_log off; application live { live on; record all; record_path $dir; } } }
        """.trimIndent())
        val process = ProcessBuilder("nginx", "-p", "$dir", "-e", "$dir/error.log", "-c", "$dir/nginx.conf").redirectErrorStream(true).start()
        await { runCatching { Socket("127.0.0.1", port).close() }.isSuccess }
        return process
    }

    /** srt-live-transmit listening on 127.0.0.1:port; what it receives is relayed over UDP into [bytes]. */
    class SrtListener(port: Int) : AutoCloseable {
        private val udp = DatagramSocket(0, InetAddress.getLoopbackAddress())
        private val received = ByteArrayOutputStream()
        private val process = ProcessBuilder("srt-live-transmit", "-q", "srt://127.0.0.1:$port?mode=listener", "udp://127.0.0.1:${udp.localPort}")
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start()

        init {
            Thread {
                val packet = DatagramPacket(ByteArray(2048), 2048)
                runCatching { while (true) { udp.receive(packet); synchronized(received) { received.write(packet.data, 0, packet.length) } } }
            }.start()
            Thread.sleep(500)
        }

        fun bytes(): ByteArray = synchronized(received) { received.toByteArray() }

        override fun close() {
            process.destroy()
            process.waitFor()
            udp.close()
        }
    }
}
