package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import app.brix.*;
import app.brix.core.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {
    static final kotlin.coroutines.Continuation<Object> DONE = new kotlin.coroutines.Continuation<Object>() {
        public kotlin.coroutines.CoroutineContext getContext() {
            return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }

        public void resumeWith(Object result) {
        }
    };

    /** Applying the stream settings first asks for the stream permissions while camera or microphone is missing. */
    @Test
    public void streamSetupRequestsMissingPermissions() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppSettings s = StreamDefaults.createDefaultStream();
        StreamController stream = AppSingleton.getStreamController(activity, ServerType.RTMP);
        Launcher launcher = new Launcher(activity, new ResultContract((byte) 1), r -> null);
        StateValueHolder live = new StateValueHolder(null, null);
        ServerProfile server = new ServerProfile("s", "S", ServerType.RTMP, null, "rtmp://127.0.0.1/live", "k", 2000, false, true);
        Runnable apply = () -> new ConfigLoader(s.getSelectedStreamProfile(), stream, server, s.moblink, s.cameraDefaults, s.audio, false, false,
                (TypedZeroArgFunction<Object>) () -> null, activity, launcher, live, null).invoke((WrappedContextScope) () -> null, DONE);

        apply.run();
        assertArrayEquals(StreamSupport.permissions, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertNull(live.getValue());
        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        apply.run();
        assertEquals(stream.isStreaming(), live.getValue());
    }

    /** The notification request asks only while the permission is missing. */
    @Test
    public void notificationPermissionAskedOnlyWhenMissing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Object[] result = new Object[1];
        Launcher launcher = new Launcher(activity, new ResultContract((byte) 1), r -> result[0] = r);
        new DispatchLambda2(launcher, activity, (byte) 28).invoke();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{"android.permission.POST_NOTIFICATIONS"}, request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        assertEquals(Boolean.FALSE, ((Map) result[0]).get("android.permission.POST_NOTIFICATIONS"));

        shadowOf(activity.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        new DispatchLambda2(launcher, activity, (byte) 28).invoke();
        assertEquals(request.requestCode, shadowOf(activity).getLastRequestedPermission().requestCode);
    }
}
