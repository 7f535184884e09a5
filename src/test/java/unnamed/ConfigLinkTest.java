package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import app.brix.core.*;
import java.net.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigLinkTest {

    static String share(Activity activity, AppSettings settings, boolean withKeys) {
        StateValueHolder dialog = new StateValueHolder(Boolean.TRUE, null);
        new CompositeAction(activity, dialog, new StateValueHolder(settings, null), (byte) 15).d(withKeys);
        assertEquals(Boolean.FALSE, dialog.getValue());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** A shared link carries profiles and servers (keys only on request) and imports back. */
    @Test
    public void sharedLinkImportsBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppSettings base = StreamDefaults.createDefaultStream();
        List<Object> profiles = new ArrayList<>();
        profiles.add(new StreamProfile("p1", "HD", new VideoConfig(1920, 1080, 60, 6000, VideoCodecType.H264, 2), new AudioSettings(96, 125), 48));
        List<Object> servers = new ArrayList<>();
        servers.add(new ServerProfile("s1", "Home", ServerType.RTMP, null, "rtmp://127.0.0.1:1935/live/extra?token=1", "secret", 2000, false, true));
        AppSettings settings = AppSettings.copy$default(base, null, profiles, servers, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, 268435449);

        String withKeys = share(activity, settings, true);
        assertTrue(withKeys, withKeys.startsWith("brix://settings?config="));
        SharedConfig config = StreamUrlParser.parse(withKeys);
        assertEquals(servers, config.serverProfiles);
        StreamProfile profile = (StreamProfile) config.streamProfiles.get(0);
        assertEquals(6000, profile.video.bitrateKbps);
        assertEquals(new AudioSettings(0, 127), profile.audio);

        ServerProfile stripped = (ServerProfile) StreamUrlParser.parse(share(activity, settings, false)).serverProfiles.get(0);
        assertEquals("rtmp://127.0.0.1:1935/live", stripped.baseUrl);
        assertEquals("", stripped.streamId);
        assertEquals("Home", stripped.name);
    }

    /** Moblin and larix links become servers and profiles; a link without a configuration gives none. */
    @Test
    public void moblinAndLarixLinksParse() throws Exception {
        String moblin = "{\"streams\":[{\"name\":\"M\",\"url\":\"srtla://127.0.0.1:5000\",\"video\":{\"bitrate\":3000000,\"fps\":60},"
                + "\"audio\":{\"bitrate\":96000}}]}";
        SharedConfig m = StreamUrlParser.parse("moblin://?" + URLEncoder.encode(moblin, "UTF-8"));
        ServerProfile ms = (ServerProfile) m.serverProfiles.get(0);
        assertEquals("M", ms.name);
        assertEquals("srtla://127.0.0.1:5000", ms.baseUrl);
        StreamProfile mp = (StreamProfile) m.streamProfiles.get(0);
        assertEquals(3000, mp.video.bitrateKbps);
        assertEquals(60, mp.video.fps);
        assertEquals(96, mp.audio.bitrateKbps);

        SharedConfig l = StreamUrlParser.parse("larix://set/v1?conn[][url]=" + URLEncoder.encode("srt://127.0.0.1:9000/live", "UTF-8"));
        ServerProfile ls = (ServerProfile) l.serverProfiles.get(0);
        assertEquals("srt://127.0.0.1:9000/live", ls.baseUrl);
        assertEquals("127.0.0.1", ls.name);
        assertTrue(ls.enabled);

        assertNull(StreamUrlParser.parse("brix://settings"));
        assertNull(StreamUrlParser.parse("https://127.0.0.1/?config=%7B%7D"));
    }
}
