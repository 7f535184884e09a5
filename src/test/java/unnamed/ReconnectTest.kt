package unnamed

import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Streams.await

@RunWith(RobolectricTestRunner::class)
class ReconnectTest {
    @Test
    fun rtmpStreamReconnectsWhenTheServerComesBack() {
        Streams.freshController()
        val dir = Files.createTempDirectory("nginx").toFile()
        val port = Streams.tcpPort()
        var nginx = Streams.nginx(dir, port)
        try {
            Streams.goLive(ServerType.RTMP, "rtmp://127.0.0.1:$port/live", "test")
            val state = (AppSingleton.INSTANCE.streamController as RtmpStreamer).stats
            await { state.value.phase == ConnectionReason.Live }
            nginx.destroy()
            nginx.waitFor()
            await { state.value.phase == ConnectionReason.Reconnecting && state.value.error?.code == StreamErrorCode.NETWORK_UNAVAILABLE }
            await { state.value.reconnectAttempt == 2 } // the first retry found no server
            assertEquals(ConnectionStatus.Connecting, state.value.status)
            nginx = Streams.nginx(dir, port)
            await { state.value.phase == ConnectionReason.Live }
            assertEquals(0, state.value.reconnectAttempt)
            Streams.goLive(ServerType.RTMP, "rtmp://127.0.0.1:$port/live", "test")
        } finally {
            nginx.destroy()
            nginx.waitFor()
        }
    }

    @Test
    fun srtStreamReconnectsAndRefusesAnEarlyRestart() {
        Streams.freshController()
        val port = Streams.udpPort()
        var listener = Streams.SrtListener(port)
        try {
            Streams.goLive(ServerType.SRTLA, "srt://127.0.0.1:$port", "test")
            val state = (AppSingleton.INSTANCE.streamController as SrtlaStreamer).stats
            await { state.value.phase == ConnectionReason.Live }
            listener.close()
            await { state.value.phase == ConnectionReason.Reconnecting }
            await(30) { state.value.reconnectAttempt == 2 } // the first retry found no listener; the count goes on
            listener = Streams.SrtListener(port)
            await(30) { state.value.phase == ConnectionReason.Live }
            Streams.goLive(ServerType.SRTLA, "srt://127.0.0.1:$port", "test")
            // a start within a second of the stop is refused
            Streams.goLive(ServerType.SRTLA, "srt://127.0.0.1:$port", "test")
            assertEquals(ConnectionStatus.Rejected, state.value.status)
            assertEquals("Wait before restarting", state.value.message)
        } finally {
            listener.close()
        }
    }
}
