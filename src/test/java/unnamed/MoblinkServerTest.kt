package unnamed

import android.util.Base64
import app.brix.core.MoblinkSettings
import java.net.InetSocketAddress
import java.net.URI
import java.net.http.HttpClient
import java.net.http.WebSocket
import java.security.MessageDigest
import java.util.concurrent.CompletionStage
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import srtla.SrtlaReceiver
import unnamed.Streams.await

@RunWith(RobolectricTestRunner::class)
class MoblinkServerTest {
    /** A relay phone: answers the server's hello with its name and password; the server's messages, then "closed". */
    private class Relay(port: Int, password: String, name: String) : WebSocket.Listener {
        val messages = LinkedBlockingQueue<String>()
        private val socket: WebSocket = HttpClient.newHttpClient().newWebSocketBuilder().buildAsync(URI("ws://127.0.0.1:$port/"), this).get(5, TimeUnit.SECONDS)

        init {
            val auth = JSONObject(next()).getJSONObject("hello").getJSONObject("authentication")
            val answer = sha(sha(password + auth.getString("salt")) + auth.getString("challenge"))
            socket.sendText(JSONObject().put("identify", JSONObject().put("id", "relay-$name").put("name", name).put("authentication", answer)).toString(), true)
        }

        fun next(): String = messages.poll(5, TimeUnit.SECONDS)!!

        override fun onText(ws: WebSocket, data: CharSequence, last: Boolean): CompletionStage<*>? {
            messages.add(data.toString())
            ws.request(1)
            return null
        }

        override fun onClose(ws: WebSocket, code: Int, reason: String): CompletionStage<*>? {
            messages.add("closed")
            return null
        }

        private fun sha(text: String) = Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(text.toByteArray()), Base64.NO_WRAP)
    }

    @Test
    fun relaysWithThePasswordBondAndAreListedWhileStreaming() {
        Streams.freshController()
        val port = Streams.udpPort()
        val moblinkPort = Streams.tcpPort()
        val receiver = SrtlaReceiver(0, InetSocketAddress("127.0.0.1", port))
        receiver.start()
        Streams.SrtListener(port).use {
            val url = "srtla://127.0.0.1:${receiver.port}"
            Streams.goLive(ServerType.SRTLA, url, "test", MoblinkSettings(moblinkPort, 1, "secret", true))
            val state = (AppSingleton.INSTANCE.streamController as SrtlaStreamer).stats
            await { state.value.phase == ConnectionReason.Live }
            val relay = Relay(moblinkPort, "secret", "phone 2")
            assertEquals("""{"identified":{"result":{"ok":{}}}}""", relay.next())
            // the relay is told the stream (its URL and the profile's bitrate) and bonds as a second link
            val stream = JSONObject(relay.next()).getJSONObject("request").getJSONObject("data").getJSONObject("stream")
            assertEquals("$url?streamid=test 2500", stream.getString("token") + " " + stream.getInt("id"))
            await { state.value.moblinkRelays == listOf("phone 2") && receiver.linksRegistered == 2 }

            val stranger = Relay(moblinkPort, "guess", "phone 3")
            assertEquals("""{"identified":{"result":{"wrongPassword":{}}}}""", stranger.next())
            assertEquals("closed", stranger.next())
            assertEquals(listOf("phone 2"), state.value.moblinkRelays)

            Streams.goLive(ServerType.SRTLA, url, "test")
            assertEquals("closed", relay.next())
            assertTrue(state.value.moblinkRelays.isEmpty())
        }
        receiver.stop()
    }
}
