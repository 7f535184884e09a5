package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.util.Range;

import com.pedro.encoder.input.gl.render.filters.BlackFilterRender;
import com.pedro.encoder.input.gl.render.filters.GreyScaleFilterRender;
import com.pedro.encoder.input.sources.video.Camera2Source;
import com.pedro.encoder.input.video.CameraHelper;

import java.lang.reflect.Field;
import kotlin.Unit;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** The quick-button actions on the RTMP streamer: camera, torch, effects, black screen, photo, mute, level. */
@RunWith(RobolectricTestRunner.class)
public class StreamControlsTest {
    private Application app;
    private RtmpStreamer streamer;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        addCameras(app);
        streamer = new RtmpStreamer(app);
    }

    /** Back camera 0 (4.0 mm), front camera 1, back camera 2 (2.0 mm), each zooming 1..8. */
    public static void addCameras(Context app) {
        CameraManager manager = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        addCamera(manager, "0", CameraCharacteristics.LENS_FACING_BACK);
        addCamera(manager, "1", CameraCharacteristics.LENS_FACING_FRONT);
        addCamera(manager, "2", CameraCharacteristics.LENS_FACING_BACK);
    }

    private static void addCamera(CameraManager manager, String id, int facing) {
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics sc = shadowOf(c);
        sc.set(CameraCharacteristics.LENS_FACING, facing);
        sc.set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, new float[]{4f - Integer.parseInt(id)});
        sc.set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, new Range<>(1f, 8f));
        sc.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(manager).addCamera(id, c);
    }

    /** Presses a quick button as the main screen does: the dispatcher sees the state the screen shows. */
    private void press(Enum<?> action) {
        new ShareMenuActions(streamer, Collections.emptyList(), null, null, Collections.emptyList(), null, app,
                new StateValueHolder(streamer.state.getValue(), null), new StateValueHolder(null, null), null, null, null, null,
                null, null, null).invoke(action);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The filters on the stream's GL interface (the renderer stand-in keeps them). */
    @SuppressWarnings("unchecked")
    static List<Object> filters(RtmpStreamer streamer) {
        return (List<Object>) field(streamer.rtmp.getGlInterface(), "filters");
    }

    private boolean torch(String id) {
        try {
            return shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).getTorchMode(id);
        } catch (NullPointerException never) { // the torch was never switched
            return false;
        }
    }

    /** FLIP turns to the front camera and back; zoom is clamped to the camera's range. */
    @Test
    public void flipAndZoom() throws Exception {
        assertEquals("0", streamer.getServerUrl());
        press(SlotAction.FLIP);
        await(() -> streamer.rtmp.getVideoSource().getCameraFacing() == CameraHelper.Facing.FRONT);
        assertEquals("1", streamer.getServerUrl());
        press(SlotAction.FLIP);
        await(() -> "0".equals(streamer.getServerUrl()));

        // Pinch: the zoom is multiplied by the gesture's scale and kept in the camera's range.
        CameraController camera = (CameraController) field(streamer, "videoController");
        Camera2Source source = streamer.rtmp.getVideoSource();
        streamer.setZoom(2f);
        new ZoomByScaleAction(camera, 1.5f, null).invokeSuspend(Unit.INSTANCE);
        assertEquals(3f, source.getZoom(), 0f);
        new ZoomByScaleAction(camera, 4f, null).invokeSuspend(Unit.INSTANCE);
        assertEquals(8f, source.getZoom(), 0f);

        // A lens chosen from the front camera: back first, then that lens with its zoom.
        press(SlotAction.FLIP);
        await(() -> source.getCameraFacing() == CameraHelper.Facing.FRONT);
        new SetLensAction(camera, "2", source, 3f, null).invokeSuspend(Unit.INSTANCE);
        assertEquals("2", streamer.getServerUrl());
        assertEquals(CameraHelper.Facing.BACK, source.getCameraFacing());
        assertEquals(3f, source.getZoom(), 0f);
    }

    /** TORCH switches the torch on and off and the state follows; without the facing camera the back one lights; "torch on start". */
    @Test
    public void torchButton() throws Exception {
        press(SlotAction.TORCH);
        await(() -> torch("0") && streamer.state.getValue().torchOn);
        press(SlotAction.TORCH);
        await(() -> !torch("0") && !streamer.state.getValue().torchOn);

        CameraManager manager = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(manager).removeCamera("1");
        press(SlotAction.FLIP);
        await(() -> streamer.getServerUrl().isEmpty());
        press(SlotAction.TORCH);
        await(() -> torch("0") && streamer.state.getValue().torchOn);
        press(SlotAction.TORCH);
        await(() -> !torch("0"));
        press(SlotAction.FLIP);

        streamer.setListener(new CameraDefaults(true, CameraFacing.BACK, false, false, false, false, false));
        streamer.setServerUrl("rtmp://127.0.0.1:9/live/key");
        await(() -> torch("0"));
        streamer.release();
    }

    /** Black screen adds/removes a black filter; the effect puts a greyscale filter; preview on/off; a photo comes back. */
    @Test
    public void blackScreenEffectAndPhoto() throws Exception {
        streamer.setStreamEnabled(true);
        assertTrue(streamer.state.getValue().blackScreenOn);
        await(() -> filtersOf(BlackFilterRender.class) == 1);
        streamer.setStreamEnabled(false);
        await(() -> filtersOf(BlackFilterRender.class) == 0);

        streamer.setBitrate(VideoEffect.GREYSCALE);
        await(() -> streamer.state.getValue().videoEffect == VideoEffect.GREYSCALE);
        assertEquals(1L, filtersOf(GreyScaleFilterRender.class));
        streamer.setBitrate(VideoEffect.NONE);
        await(() -> streamer.state.getValue().videoEffect == VideoEffect.NONE);
        assertEquals(0, filters(streamer).size());

        streamer.attachPreview(new android.view.SurfaceView(app));
        assertTrue(streamer.rtmp.isOnPreview());
        streamer.detachPreview();
        assertFalse(streamer.rtmp.isOnPreview());

        AtomicReference<Bitmap> photo = new AtomicReference<>();
        streamer.setQuality(photo::set);
        assertNotNull(photo.get());
        assertEquals(640, photo.get().getWidth());
    }

    private long filtersOf(Class<?> type) {
        return filters(streamer).stream().filter(type::isInstance).count();
    }

    /** MUTE mutes the metered microphone; its PCM drives the level meter; the mic route cycles over present inputs. */
    @Test
    public void muteAndLevelMeter() {
        assertTrue(streamer.isStreaming());
        MixingAudioSource mic = (MixingAudioSource) streamer.rtmp.getAudioSource();
        press(SlotAction.MUTE);
        assertTrue(streamer.state.getValue().micMuted);
        assertEquals(true, field(mic.microphoneSource, "muted"));
        press(SlotAction.MUTE);
        assertEquals(false, field(mic.microphoneSource, "muted"));

        mic.start(frame -> { });
        byte[] pcm = new byte[64];
        for (int i = 0; i < pcm.length; i += 2) {
            pcm[i] = (byte) 0xCD;
            pcm[i + 1] = 0x0C; // 3277: about -20 dB
        }
        mic.inputPCMData(new com.pedro.encoder.Frame(pcm, 0, pcm.length, 0L));
        assertEquals(0.667f, (Float) streamer.getVideoSource().getValue(), 0.01f);

        // Mic-route cycling goes AUTO -> the wired headset that is plugged in -> AUTO.
        AudioDeviceInfo wired = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build();
        shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setInputDevices(List.of(wired));
        List<?> routes = ActionModes.availableRoutes(app);
        assertEquals(List.of(AudioRoute.AUTO, AudioRoute.WIRED), routes);
        streamer.setErrorListener(AudioRoute.WIRED);
        assertEquals(AudioRoute.WIRED, streamer.state.getValue().micSource);
        assertSame(wired, field(mic.microphoneSource, "preferredDevice"));
        streamer.setErrorListener(AudioRoute.AUTO);
        assertNull(field(mic.microphoneSource, "preferredDevice"));
    }

    /** A private field of the stand-ins or the streamer (they keep what the app asked of them). */
    static Object field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (ReflectiveOperationException e) {
                // look in the superclass
            }
        }
        throw new AssertionError(name);
    }
}
