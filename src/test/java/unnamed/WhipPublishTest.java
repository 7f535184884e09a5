package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.pedro.common.ConnectChecker;
import com.pedro.common.frame.MediaFrame;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import whip.WhipEndpoint;

/** A WHIP publish against the loopback endpoint: offer, ICE, DTLS, SRTP packets, DELETE on stop. */
@RunWith(RobolectricTestRunner.class)
public class WhipPublishTest {
    private final List<String> events = new CopyOnWriteArrayList<>();

    private final ConnectChecker checker = new ConnectChecker() {
        public void onConnectionStarted(String url) { events.add("started"); }
        public void onConnectionSuccess() { events.add("success"); }
        public void onConnectionFailed(String reason) { events.add("failed " + reason); }
        public void onNewBitrate(long bitrate) { }
        public void onDisconnect() { events.add("disconnect"); }
        public void onAuthError() { events.add("auth error"); }
        public void onAuthSuccess() { events.add("auth"); }
    };

    /** Runs the main looper (the checker's thread) until condition holds, at most 20 s. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static MediaFrame frame(int nalType, int size, long timeUs, boolean key, MediaFrame.Type type) {
        ByteBuffer data = ByteBuffer.allocate(size + 5);
        data.put(new byte[]{0, 0, 0, 1, (byte) nalType});
        data.position(data.limit()).flip();
        return new MediaFrame(data, new MediaFrame.Info(0, data.remaining(), timeUs, key), type);
    }

    @Test
    public void publishesAndDeletesTheSessionOnStop() throws Exception {
        WhipEndpoint endpoint = new WhipEndpoint();
        endpoint.start();
        try {
            WhipClient client = new WhipClient(checker);
            client.setVideoInfo(ByteBuffer.wrap(new byte[]{0, 0, 0, 1, 0x67, 0x42, (byte) 0xe0, 0x1f}),
                ByteBuffer.wrap(new byte[]{0, 0, 0, 1, 0x68, 0x22}), null);
            client.stunProtocol.token = "token";
            client.stunProtocol.authEnabled = true;
            client.connect(endpoint.getUrl(), false);
            await(() -> events.contains("success"));
            assertTrue(endpoint.getOffer().contains("a=rtpmap:97 H264/90000"));
            assertEquals("Bearer token", endpoint.getAuthorization());
            assertNotNull(endpoint.getKeyingMaterial());

            // a key frame of 3000 bytes needs FU-A fragments; parameter sets go in front of it
            client.sendVideo(frame(0x65, 3000, 0, true, MediaFrame.Type.VIDEO));
            client.sendAudio(frame(0, 100, 0, false, MediaFrame.Type.AUDIO));
            await(() -> endpoint.getRtpPackets() >= 6);

            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> client.disconnect(true, continuation));
            await(() -> endpoint.getDeletes() == 1 && events.contains("disconnect"));
            assertEquals(List.of("started", "auth", "success", "disconnect"), events);
        } finally {
            endpoint.stop();
        }
    }
}
