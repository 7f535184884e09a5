package unnamed

import app.brix.streaming.StreamService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Streams.await
import whip.WhipEndpoint

@RunWith(RobolectricTestRunner::class)
class WhipGoLiveTest {
    /** Go live with a WHIP profile through the app's call: offer, ICE and DTLS, RTP once the encoders give frames; stop sends the DELETE. */
    @Test
    fun goLivePublishesOverWhipAndStopDeletesTheSession() {
        Streams.freshController()
        val endpoint = WhipEndpoint()
        endpoint.start()
        try {
            Streams.goLive(ServerType.WHIP, endpoint.url, "key")
            val streamer = AppSingleton.INSTANCE.streamController as RtmpStreamer
            // the session starts once the encoder gave the parameter sets; frames before it are dropped
            Streams.encode(streamer.rtmp)
            await { streamer.stats.value.phase == ConnectionReason.Live }
            assertTrue(endpoint.offer.contains("a=rtpmap:97 H264/90000") && endpoint.offer.contains("profile-level-id=42c00a"))
            assertNotNull(endpoint.keyingMaterial)
            Streams.encode(streamer.rtmp)
            await { endpoint.rtpPackets >= 20 }
            // a reconnect (as the retry timer makes it) ends the session before it offers anew
            streamer.startPreview()
            await { endpoint.offers >= 2 && streamer.stats.value.phase == ConnectionReason.Live }

            Streams.goLive(ServerType.WHIP, endpoint.url, "key")
            assertEquals(ConnectionStatus.Idle, streamer.stats.value.status)
            assertEquals(StreamService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStoppedService.component!!.className)
            // every session the endpoint opened was deleted
            await { endpoint.deletes == endpoint.offers }
        } finally {
            endpoint.stop()
        }
    }
}
