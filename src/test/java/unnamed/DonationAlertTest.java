package unnamed;

import static unnamed.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.MediaFormat;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaExtractor;

/** Donation alerts: the card (image + caption) is shown for as long as its sound lasts, and the sound is mixed into the stream. */
@RunWith(RobolectricTestRunner.class)
public class DonationAlertTest {
    @Test
    public void cardShownForItsSoundThenHidden() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", png);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            byte[] body = exchange.getRequestURI().getPath().endsWith(".png") ? png.toByteArray() : new byte[]{1, 2, 3, 4};
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        // The decoder stand-in: the downloaded sound holds 1 s of 24 kHz stereo PCM.
        File cache = (File) new DataHolder(RuntimeEnvironment.getApplication(), (byte) 26).secondary;
        String soundUrl = base + "/ding.mp3";
        File cached = new File(cache, "audio_" + Long.toHexString(soundUrl.hashCode() & 0xffffffffL) + "_.aud");
        MediaFormat format = MediaFormat.createAudioFormat("audio/raw", 24000, 2);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(cached.getAbsolutePath()), format, new byte[96000]);

        Map<String, Object[]> calls = new ConcurrentHashMap<>();
        StreamController screen = (StreamController) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{StreamController.class}, (proxy, method, args) -> {
                    calls.put(method.getName(), args == null ? new Object[0] : args);
                    return method.getName().equals("getScreenSize") ? new Point(1280, 720) : null;
                });
        DonationAudioPlayer player = new DonationAudioPlayer(RuntimeEnvironment.getApplication(), screen, "alert-1");
        java.util.concurrent.atomic.AtomicInteger played = new java.util.concurrent.atomic.AtomicInteger();
        ShadowAudioTrack.addAudioDataListener((track, data, pcmFormat) -> played.addAndGet(data.length));
        OverlayRequest request = new OverlayRequest(base + "/avatar.png", List.of(soundUrl), 0.3f, 0.5f, 0.1f, 0.2f, 300L,
                true, "Alice", "100 RUB", "Thanks!", 1f);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                new OverlayRenderCoroutine(player, request, new OverlayListener(true, true)).run(scope, c)); // also played on the device

        Object[] shown = calls.get("startStream");
        assertEquals("alert-1", shown[0]);
        assertEquals(1000L, shown[5]); // the sound's length, longer than the 300 ms minimum
        Bitmap card = ((TimedFrame) ((List<?>) shown[1]).get(0)).bitmap;
        assertEquals(384, card.getWidth()); // the caption strip, 0.3 of the 1280 px picture
        assertTrue(card.getHeight() > 48 + 4); // under the avatar scaled to 96x48
        assertEquals("alert-1", calls.get("setOutputPath")[0]);
        assertTrue(cached.length() > 0);
        assertEquals(96000, played.get()); // 1 s of 48 kHz mono 16-bit PCM on the device
        http.stop(0);
    }

    @Test
    public void alertSoundJoinsAndLeavesStreamMix() throws Exception {
        RtmpStreamer streamer = new RtmpStreamer(RuntimeEnvironment.getApplication());
        DonationAudioPlayer player = new DonationAudioPlayer(RuntimeEnvironment.getApplication(), streamer, "alert-1");
        Field field = RtmpStreamer.class.getDeclaredField("sourceController");
        field.setAccessible(true);
        Map<?, ?> mixed = ((StreamEffectsManager) field.get(streamer)).pendingFilters;
        AlertSpec spec = new AlertSpec("a", "https://example.invalid/w", true, 0.5f, 0.5f, 0.2f, 0.2f, false, true, 1f, true);
        new MultiTaskContinuation(player, spec, null, (byte) 13).invokeSuspend(Unit.INSTANCE);
        until(() -> mixed.size() == 2);
        assertTrue(mixed.containsKey("alert-1#late"));
        AlertSpec off = new AlertSpec("a", "https://example.invalid/w", true, 0.5f, 0.5f, 0.2f, 0.2f, true, false, 1f, true);
        new MultiTaskContinuation(player, off, null, (byte) 13).invokeSuspend(Unit.INSTANCE);
        until(mixed::isEmpty);
    }
}
