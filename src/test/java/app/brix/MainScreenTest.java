package app.brix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import com.pedro.encoder.input.sources.video.Camera2Source;

import app.brix.core.ServerProfile;
import app.brix.streaming.StreamService;
import unnamed.AndroidComposeView;
import unnamed.AppSettings;
import unnamed.AppSingleton;
import unnamed.ComposeView;
import unnamed.ConnectionStatus;
import unnamed.RtmpStreamer;
import unnamed.ServerType;
import unnamed.StreamControlsTest;
import unnamed.StreamDefaults;
import unnamed.StreamState;
import unnamed.Streams;
import unnamed.TypedDelegate;
import whip.WhipEndpoint;

/** The main screen as the app opens on it after the onboarding: quick buttons, go live / stop, settings. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private AndroidComposeView screen;

    private void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.describe(), condition.getAsBoolean());
    }

    private void click(String text) throws Exception {
        assertTrue("no " + text + " in\n" + screen.describe(), screen.clickText(text));
        await(() -> true);
    }

    private static StreamState state() {
        return (StreamState) AppSingleton.INSTANCE.getStreamController().getStats().getValue();
    }

    /** Fingers at xs (pointer i at xs[i]) near the top of the screen, over no button. */
    private static MotionEvent touch(int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 20f;
        }
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, xs.length, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    /** A lens chip opens that back camera; a pinch on the preview (behind the screen) zooms within the camera's range. */
    @Test
    public void lensChipAndPinchZoom() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StreamControlsTest.addCameras(app);
        Streams.INSTANCE.freshController();
        new TypedDelegate(new File(app.getFilesDir(), "settings.json")).save(AppSettings.copy(StreamDefaults.createDefaultStream(), null, null,
                Collections.emptyList(), null, null, null, null, null, null, null, null, null, null, null, null, Boolean.TRUE, null, null, ~(4 | 131072)));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen = ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getOwner();
        await(() -> screen.texts().containsAll(List.of("4.0 mm", "2.0 mm")) && !screen.texts().contains("3.0 mm"));
        RtmpStreamer controller = (RtmpStreamer) AppSingleton.INSTANCE.getStreamController();
        click("2.0 mm");
        await(() -> "2".equals(controller.getServerUrl()));

        Camera2Source camera = controller.rtmp.getVideoSource();
        for (MotionEvent event : new MotionEvent[]{touch(MotionEvent.ACTION_DOWN, 60f), touch(MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 60f, 260f),
                touch(MotionEvent.ACTION_MOVE, 30f, 290f), touch(MotionEvent.ACTION_MOVE, 10f, 310f),
                touch(MotionEvent.ACTION_POINTER_UP | 1 << 8, 10f, 310f), touch(MotionEvent.ACTION_UP, 10f)}) {
            activity.dispatchTouchEvent(event);
        }
        assertEquals(300f / 260f, camera.getZoom(), 0.01f);
    }

    @Test
    public void quickButtonsGoLiveAndSettingsFromTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Socket> accepted = Collections.synchronizedList(new ArrayList<>());
        try (ServerSocket ingest = new ServerSocket(0, 5, java.net.InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try {
                    while (true) {
                        accepted.add(ingest.accept());
                    }
                } catch (Exception closed) {
                    // the test is over
                }
            }).start();
            String url = "rtmp://127.0.0.1:" + ingest.getLocalPort() + "/live";
            ServerProfile server = new ServerProfile("s1", "Local", ServerType.RTMP, url, url, "key", 2000, false, true);
            AppSettings settings = AppSettings.copy(StreamDefaults.createDefaultStream(), null, null, Collections.singletonList(server), null,
                    null, null, null, null, null, null, null, null, null, null, null, Boolean.TRUE, null, null, ~(4 | 131072));
            new TypedDelegate(new File(app.getFilesDir(), "settings.json")).save(settings);

            Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(app, MainActivity.class.getName());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            screen = ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getOwner();
            await(() -> screen.texts().contains("Go live"));
            assertTrue(screen.texts().containsAll(List.of("Idle", "Torch", "Flip", "Info", "Lock", "Adaptive bitrate", "Settings", "Mute")));

            // The camera preview shows on a SurfaceView behind the screen once its surface exists.
            ViewGroup content = activity.findViewById(android.R.id.content);
            SurfaceView preview = (SurfaceView) content.getChildAt(content.getChildCount() - 1);
            for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
                callback.surfaceCreated(preview.getHolder());
            }
            await(() -> ((RtmpStreamer) AppSingleton.INSTANCE.getStreamController()).rtmp.isOnPreview());

            // The HUD shows the battery level from the battery broadcasts.
            app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 40)
                    .putExtra(BatteryManager.EXTRA_SCALE, 50));
            await(() -> screen.texts().contains("Battery 80%"));
            assertTrue(screen.texts().contains("Thermal status 0"));

            // Quick buttons run their own effects (by the action's ordinal in ShareMenuActions).
            click("Mute");
            await(() -> state().micMuted);
            boolean abr = state().adaptiveBitrateEnabled;
            click("Adaptive bitrate");
            await(() -> state().adaptiveBitrateEnabled != abr);
            assertEquals(false, state().blackScreenOn);
            click("Info");
            await(() -> screen.texts().contains("Local · " + url));

            // Go live waits for the camera and microphone, which the screen asks for; once granted it
            // starts the stream service and connects to the server; Stop ends both.
            click("Go live");
            assertEquals(ConnectionStatus.Idle, state().status);
            assertNull(shadowOf(app).getNextStartedService());
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertTrue(Arrays.asList(request.requestedPermissions).containsAll(List.of(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)));
            shadowOf(app).grantPermissions(request.requestedPermissions);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
            await(() -> true);
            click("Go live");
            await(() -> state().status != ConnectionStatus.Idle && !accepted.isEmpty() && screen.texts().contains("Stop"));
            assertEquals(StreamService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
            click("Stop");
            // The service stops once the stream has (on the main thread, after the stream's own stop).
            Intent[] stopped = new Intent[1];
            await(() -> state().status == ConnectionStatus.Idle && screen.texts().contains("Go live")
                    && (stopped[0] != null || (stopped[0] = shadowOf(app).getNextStoppedService()) != null));
            assertEquals(StreamService.class.getName(), stopped[0].getComponent().getClassName());

            // Settings opens the settings list; its back arrow returns to the main screen.
            click("Settings");
            await(() -> screen.texts().contains("Appearance") && !screen.texts().contains("Go live"));
            click("\u2190");
            await(() -> screen.texts().contains("Go live"));
        } finally {
            for (Socket socket : accepted) {
                socket.close();
            }
        }
    }

    /** Go live with a WHIP profile shows Stop while the session publishes; Stop ends the session. */
    @Test
    public void whipGoLiveShowsStopAndStopEndsTheSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WhipEndpoint endpoint = new WhipEndpoint();
        endpoint.start();
        try {
            ServerProfile server = new ServerProfile("w1", "Whip", ServerType.WHIP, endpoint.getUrl(), "key", 200, false, true, 0);
            new TypedDelegate(new File(app.getFilesDir(), "settings.json")).save(AppSettings.copy(StreamDefaults.createDefaultStream(), null, null,
                    Collections.singletonList(server), null, null, null, null, null, null, null, null, null, null, null, null, Boolean.TRUE, null,
                    null, ~(4 | 131072)));
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            screen = ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getOwner();
            await(() -> screen.texts().contains("Go live"));
            click("Go live");
            await(() -> state().status != ConnectionStatus.Idle);
            Streams.INSTANCE.encode(((RtmpStreamer) AppSingleton.INSTANCE.getStreamController()).rtmp);
            await(() -> endpoint.getKeyingMaterial() != null && screen.texts().contains("Stop"));
            click("Stop");
            await(() -> screen.texts().contains("Go live") && endpoint.getDeletes() == endpoint.getOffers());
        } finally {
            endpoint.stop();
        }
    }
}
