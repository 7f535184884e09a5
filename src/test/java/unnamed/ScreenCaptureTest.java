package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;

import com.pedro.encoder.input.sources.audio.InternalAudioSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.brix.streaming.StreamService;

/** The screen-capture consent result, the stream service's allow-screen action and the fall-back to the mic. */
@RunWith(RobolectricTestRunner.class)
public class ScreenCaptureTest {

    /** The consent data as the system gives it: a media projection token (a stand-in that records its calls). */
    private static Intent consent(List<String> calls) throws Exception {
        Class<?> type = Class.forName("android.media.projection.IMediaProjection");
        Binder token = new Binder();
        Object impl = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, args) -> {
            calls.add(m.getName());
            if (m.getName().equals("asBinder")) return token;
            Class<?> r = m.getReturnType();
            return r == boolean.class ? Boolean.TRUE : r == int.class ? 0 : null;
        });
        token.attachInterface((IInterface) impl, type.getName());
        Bundle extras = new Bundle();
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token);
        return new Intent().putExtras(extras);
    }

    @Test
    public void grantedCaptureRunsInServiceAndCancelFallsBackToMic() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RtmpStreamer streamer = new RtmpStreamer(app);
        List<String> calls = new ArrayList<>();
        ScreenShareRequest request = new ScreenShareRequest(ProjectionAudioSource.INTERNAL);

        new CompositeAction(request, streamer, app, (byte) 17).d(new ActivityResult(-1, consent(calls)));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(StreamService.ACTION_ALLOW_SCREEN, started.getAction());
        assertTrue(StreamSession.pendingScreenCapture != null);

        Robolectric.buildService(StreamService.class, started).create().startCommand(0, 1);
        assertNull(StreamSession.pendingScreenCapture);
        assertTrue(streamer.rtmp.getAudioSource() instanceof InternalAudioSource);
        assertTrue(calls.toString(), calls.contains("start"));

        // The user cancels the next request: the screen capture is dropped and the metered mic is back.
        new CompositeAction(request, streamer, app, (byte) 17).d(new ActivityResult(0, null));
        assertTrue(calls.toString(), calls.contains("stop"));
        assertTrue(streamer.rtmp.getAudioSource() instanceof MixingAudioSource);
        assertNull(shadowOf(app).getNextStartedService());
    }

    /** Choosing an image scene while the screen is captured ends the capture. */
    @Test
    public void imageSourceStopsTheScreenCapture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RtmpStreamer streamer = new RtmpStreamer(app);
        List<String> calls = new ArrayList<>();
        new CompositeAction(new ScreenShareRequest(ProjectionAudioSource.INTERNAL), streamer, app, (byte) 17).d(new ActivityResult(-1, consent(calls)));
        Robolectric.buildService(StreamService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        assertTrue(calls.toString(), calls.contains("start") && !calls.contains("stop"));

        File png = new File(app.getFilesDir(), "still.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(streamer.openUri(Uri.fromFile(png)));
        assertTrue(calls.toString(), calls.contains("stop"));
    }
}
