package app.brix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.io.File;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

import app.brix.core.Scene;
import app.brix.core.SceneWidget;
import app.brix.core.ServerProfile;
import app.brix.core.StreamProfile;
import androidx.lifecycle.ViewModelProvider;
import unnamed.AndroidComposeView;
import unnamed.ApiClient;
import unnamed.AppSettings;
import unnamed.AudioRoute;
import unnamed.CameraDefaults;
import unnamed.CameraFacing;
import unnamed.ChatSettings;
import unnamed.ComposeView;
import unnamed.ConnectionPriority;
import unnamed.DefaultRoute;
import unnamed.ItemBounds;
import unnamed.LayoutNode;
import unnamed.ModifierNode;
import unnamed.ServerProfileEditRoute;
import unnamed.QuickButtonSlot;
import unnamed.SettingsRepository;
import unnamed.SlotAction;
import unnamed.SlotWidth;
import unnamed.StreamProfileEditRoute;
import unnamed.StreamPreset;
import unnamed.StreamSourcesViewModel;
import unnamed.ValueConverter;
import unnamed.VideoCodecType;
import unnamed.WidgetEditRoute;
import unnamed.WidgetKind;

/** The onboarding wizard and the settings pages, driven through MainActivity's screen as a user does. */
@RunWith(RobolectricTestRunner.class)
public class SettingsUiTest {
    private MainActivity activity;
    private ActivityController<MainActivity> controller;
    private AndroidComposeView screen;

    private void launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        screen = ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getOwner();
        idle();
    }

    /** Launches the app, skips the onboarding and opens the settings list from the main screen. */
    private void home() throws Exception {
        launch();
        click("Skip setup");
        click("Settings");
    }

    private void idle() throws Exception {
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    private void click(String text) throws Exception {
        assertTrue("no " + text + " in\n" + screen.describe(), screen.clickText(text));
        idle();
    }

    /** Clicks the last node showing the text (a dialog's button over the page's). */
    private void clickLast(String text) throws Exception {
        LayoutNode last = null;
        for (LayoutNode node : screen.allNodes()) {
            if (AndroidComposeView.textsOf(node).contains(text)) {
                last = node;
            }
        }
        click(last);
    }

    private void click(LayoutNode node) throws Exception {
        for (LayoutNode n = node; n != null; n = n.parent) {
            Object onClick = n.semantics().get(ModifierNode.Semantics.ON_CLICK);
            if (onClick instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0<?>) onClick).invoke();
                idle();
                return;
            }
        }
        throw new AssertionError("nothing to click in\n" + screen.describe());
    }

    /** Types into the text field last clicked, replacing its text. */
    private void type(String field, String text) throws Exception {
        click(field);
        InputConnection input = screen.onCreateInputConnection(new EditorInfo());
        input.deleteSurroundingText(1000, 1000);
        input.commitText(text, 1);
        idle();
    }

    /** Clicks the first switch after the given text. */
    private void toggleAfter(String text) throws Exception {
        List<LayoutNode> nodes = screen.allNodes();
        int from = nodes.indexOf(screen.findByText(text));
        for (LayoutNode node : nodes.subList(from, nodes.size())) {
            if (node.semantics().containsKey(ModifierNode.Semantics.SELECTED)) {
                click(node);
                return;
            }
        }
        throw new AssertionError("no switch after " + text);
    }

    private boolean shows(String text) {
        return screen.texts().contains(text);
    }

    /** The settings file as the app reads it, once it meets the condition (saves run on the IO dispatcher). */
    private AppSettings saved(Predicate<AppSettings> condition) throws Exception {
        File file = new File(activity.getFilesDir(), "settings.json");
        Object settings = null;
        for (int i = 0; i < 100; i++) {
            settings = file.exists() ? new SettingsRepository(file).loadSettings() : null;
            if (settings instanceof AppSettings && condition.test((AppSettings) settings)) {
                return (AppSettings) settings;
            }
            Thread.sleep(50);
            idle();
        }
        throw new AssertionError("settings.json never met the condition: " + settings);
    }

    private static MediaCodecInfo.CodecProfileLevel level() {
        MediaCodecInfo.CodecProfileLevel level = new MediaCodecInfo.CodecProfileLevel();
        level.profile = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh;
        level.level = MediaCodecInfo.CodecProfileLevel.AVCLevel4;
        return level;
    }

    @Test
    public void onboardingWizardSavesServerAndQuality() throws Exception {
        MediaFormat avc = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("avc.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(avc).setIsEncoder(true)
                        .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[] {level()}).setColorFormats(new int[] {21}).build())
                .build());
        launch();
        assertTrue(shows("Step 1 of 6"));
        click("→");
        click("→");
        assertTrue(shows("Permissions"));
        click("→");
        type("URL", "rtmp://127.0.0.1/live");
        type("Stream key", "key1");
        click("Save");
        assertTrue(shows("Step 5 of 6"));
        click("1080p 30 fps");
        click("→");
        assertTrue(shows("Your server is ready. Tap the record button to go live."));
        click("Done");
        click("Settings");
        assertTrue(shows("Unnamed"));
        AppSettings settings = saved(s -> Boolean.TRUE.equals(s.onboardingDone));
        // The session's server, as a Go live now reads it (reading the file repairs the address).
        ServerProfile server = (ServerProfile) ((AppSettings) new ViewModelProvider(activity).get(StreamSourcesViewModel.class)
                .stateFlow.getValue()).serverProfiles.get(0);
        assertEquals("rtmp://127.0.0.1/live", server.baseUrl);
        assertEquals("key1", server.streamId);
        assertEquals(1080, settings.getSelectedStreamProfile().video.height);
    }

    @Test
    public void settingsRoutesOpenTheirPages() throws Exception {
        ValueConverter routes = new ValueConverter((byte) 11);
        assertEquals(new ServerProfileEditRoute("a1"), routes.d("ServerProfileEdit:a1"));
        assertNull(((StreamProfileEditRoute) routes.d("StreamProfileEdit:")).id);
        assertEquals(WidgetKind.TEXT, ((WidgetEditRoute) routes.d("WidgetEdit:new.TEXT")).newType);
        assertNull(((WidgetEditRoute) routes.d("WidgetEdit:new.NOPE")).newType);
        assertSame(DefaultRoute.INSTANCE, routes.d("Nowhere"));
        home();
        click("Widgets");
        assertTrue(shows("Stream · Widgets"));
    }

    @Test
    public void serverProfileIsAddedValidatedAndDeleted() throws Exception {
        home();
        click("Servers");
        click("Add");
        assertTrue(shows("Unnamed"));
        type("Name", "Home");
        type("URL", "127.0.0.1/live");
        assertTrue(screen.findByText("Save").semantics().containsKey(ModifierNode.Semantics.DISABLED));
        type("URL", "rtmp://127.0.0.1/live");
        type("Stream key", "k1");
        click("Save");
        assertTrue(shows("SRTLA · Enabled"));
        ServerProfile server = (ServerProfile) saved(s -> !s.serverProfiles.isEmpty()).serverProfiles.get(0);
        assertEquals("Home", server.name);
        assertEquals("rtmp://127.0.0.1/live", server.baseUrl);
        assertEquals("k1", server.streamId);
        click("Add");
        type("Name", "Two");
        type("URL", "srt://127.0.0.1:9000");
        click("Save");
        click("Home");
        List<?> servers = saved(s -> s.serverProfiles.size() == 2 && !((ServerProfile) s.serverProfiles.get(1)).enabled).serverProfiles;
        assertTrue(((ServerProfile) servers.get(0)).enabled);
        click("✎");
        click("Delete");
        clickLast("Delete");
        saved(s -> s.serverProfiles.size() == 1);
        assertFalse(shows("Home"));
    }

    @Test
    public void streamProfileEditSavesVideoAndAdaptiveBitrate() throws Exception {
        home();
        click("Stream profiles");
        click("✎");
        type("Width", "1920");
        type("Height", "1080");
        toggleAfter("Adaptive bitrate");
        click("Save");
        assertTrue(shows("1920x1080 · 2500 kbps · 30 fps · 48000 Hz · 128 kbps · Stereo"));
        StreamProfile profile = saved(s -> s.getSelectedStreamProfile().video.width == 1920).getSelectedStreamProfile();
        assertEquals(1080, profile.video.height);
        assertTrue(profile.adaptiveBitrate.enabled);
    }

    @Test
    public void channelPriorityToggleIsSaved() throws Exception {
        home();
        click("Network priorities");
        assertTrue(shows("Stream · Network priorities"));
        toggleAfter("Ethernet (USB)");
        List<?> priorities = saved(s -> s.getSelectedStreamProfile().srtConnectionPriorities != null
                && ((ConnectionPriority) s.getSelectedStreamProfile().srtConnectionPriorities.get(2)).enabled)
                .getSelectedStreamProfile().srtConnectionPriorities;
        assertEquals("ETHERNET", ((ConnectionPriority) priorities.get(2)).name);

        // A second row's switch keeps the first row's change.
        toggleAfter("Cellular");
        saved(s -> !((ConnectionPriority) s.getSelectedStreamProfile().srtConnectionPriorities.get(1)).enabled
                && ((ConnectionPriority) s.getSelectedStreamProfile().srtConnectionPriorities.get(2)).enabled);
    }

    @Test
    public void cameraDefaultsAreSaved() throws Exception {
        home();
        click("Camera");
        click("Mirror the stream");
        click("Tap to focus");
        click("Manual");
        click("Default camera");
        click("Front");
        CameraDefaults camera = saved(s -> s.cameraDefaults.mirrorFrontInStream && s.cameraDefaults.tapToFocus
                && s.cameraDefaults.defaultCamera == CameraFacing.FRONT).cameraDefaults;
        assertTrue(camera.mirrorFront);
    }

    @Test
    public void audioSettingsAreSaved() throws Exception {
        home();
        click("Audio");
        click("Stereo");
        assertTrue(shows("Mono"));
        saved(s -> !s.audio.stereo);
    }

    @Test
    public void hevcIsChosenForAStreamProfile() throws Exception {
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("hevc.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(true).setColorFormats(new int[] {21})
                        .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, 1920, 1080)).build())
                .build());
        home();
        click("Stream profiles");
        click("✎");
        click("Codec");
        click("H.265/HEVC");
        click("Save");
        saved(s -> s.getSelectedStreamProfile().video.codec == VideoCodecType.HEVC);
    }

    @Test
    public void micSourceIsChosenAndItsDevicePicked() throws Exception {
        AudioDeviceInfo usb = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_USB_DEVICE).build();
        String name = String.valueOf(usb.getProductName());
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        shadowOf(audio).setInputDevices(List.of(usb, AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_USB_HEADSET).build()));
        home();
        click("Audio");
        click("Microphone");
        click("Usb");
        assertTrue(shows("Choose microphone"));
        clickLast(name);
        assertFalse(shows("Choose microphone"));
        saved(s -> s.audio.micSource == AudioRoute.USB && name.equals(s.audio.micDeviceName));
    }

    @Test
    public void chatSettingsAreSaved() throws Exception {
        home();
        type("Twitch channel", "brixtest");
        saved(s -> "brixtest".equals(s.chat.twitchChannel));
    }

    /** The chat box's sliders save its place and size, and the main screen puts the chat there. */
    @Test
    @Config(qualifiers = "h4000dp")
    public void chatBoxPlaceAndSizeAreSavedAndApplied() throws Exception {
        home();
        List<LayoutNode> sliders = screen.allNodes().stream().filter(n -> n.semantics().containsKey("ProgressValue")).toList();
        for (int i : new int[] {0, 2}) {
            ItemBounds b = sliders.get(i).outerCoordinator().boundsInRoot();
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, (b.startX + b.endX) / 2, (b.startY + b.endY) / 2, 0));
            }
        }
        ChatSettings chat = saved(s -> s.chat.posX > 0.4f && s.chat.width > 0.4f).chat;
        click("\u2190");
        float w = screen.getWidth();
        float h = screen.getHeight();
        assertTrue(screen.describe(), screen.allNodes().stream().map(n -> n.outerCoordinator().boundsInRoot()).anyMatch(b ->
                b.startX == (int) (chat.posX * w) && b.endX - b.startX == (int) (chat.width * w) && b.startY == (int) (chat.posY * h)));
    }

    @Test
    public void appearanceAndLanguageAreSaved() throws Exception {
        home();
        click("Appearance");
        assertTrue(shows("8/8"));
        click("Dynamic colors");
        saved(s -> s.appearance.dynamicColor);
        click("Language");
        click("Русский");
        assertEquals("ru", saved(s -> "ru".equals(s.appearance.language)).appearance.language);
    }

    /** With Russian saved, a new start shows the onboarding and the settings list in Russian. */
    @Test
    public void russianTextsOnNewStart() throws Exception {
        AppSettings ru = AppSettings.copy$default(unnamed.StreamDefaults.createDefaultStream(), null, null, null, null,
                new app.brix.core.AppearanceSettings(unnamed.ThemeMode.DARK, false, "ru", true), null, null, null, null, null, null, null,
                null, null, null, Boolean.FALSE, null, null, 0xFFDFFEF);
        new unnamed.TypedDelegate(new File(RuntimeEnvironment.getApplication().getFilesDir(), "settings.json")).save(ru);
        java.util.Locale before = java.util.Locale.getDefault();
        MainActivity.cachedLanguageTag = null;
        try {
            launch();
            assertTrue(screen.describe(), shows("Шаг 1 из 6"));
            click("Пропустить настройку");
            click("Settings");
            assertTrue(screen.describe(), shows("Оформление"));
        } finally {
            java.util.Locale.setDefault(before);
            MainActivity.cachedLanguageTag = null;
        }
    }

    @Test
    public void quickButtonEditorSavesSlots() throws Exception {
        home();
        click("Appearance");
        click("Quick buttons");
        clickDescribed("Delete");
        click("Large");
        List<?> slots = saved(s -> ((QuickButtonSlot) s.quickButtons.slots.get(0)).width == SlotWidth.LARGE).quickButtons.slots;
        assertEquals(SlotAction.FLIP, ((QuickButtonSlot) slots.get(0)).action);
        assertFalse(shows("All buttons are already added"));
        // An "add" chip appends its action; Move down moves Flip below Info.
        click("Black screen");
        clickDescribed("Move down");
        saved(s -> s.quickButtons.slots.size() == 6 && ((QuickButtonSlot) s.quickButtons.slots.get(1)).action == SlotAction.FLIP);
        clickDescribed("Back");
        click("\u2190");
        click("\u2190");
        // The main screen follows the editor's order; the large Flip takes a row of its own and drops no other button.
        List<String> texts = screen.texts();
        int at = -1;
        for (String label : List.of("Info", "Flip", "Lock", "Adaptive bitrate", "Settings", "Black screen")) {
            assertTrue(label + " in " + texts, texts.indexOf(label) > at);
            at = texts.indexOf(label);
        }
    }

    /** With every slot added, the controls scroll, and Go live and the last row keep their height on the screen. */
    @Test
    public void allQuickButtonsAndGoLiveStayOnTheScreen() throws Exception {
        launch();
        click("Skip setup");
        ItemBounds[] full = lastRowAndGoLive();
        click("Settings");
        click("Appearance");
        click("Quick buttons");
        while (!shows("All buttons are already added")) {
            List<LayoutNode> nodes = screen.allNodes();
            click(nodes.subList(nodes.indexOf(screen.findByText("Add button")), nodes.size()).stream()
                    .filter(n -> n.semantics().containsKey(ModifierNode.Semantics.ON_CLICK)).findFirst().get());
        }
        saved(s -> s.quickButtons.slots.size() == 15);
        clickDescribed("Back");
        click("\u2190");
        click("\u2190");
        for (String qualifiers : new String[] {"", "+land"}) {
            if (!qualifiers.isEmpty()) {
                RuntimeEnvironment.setQualifiers(qualifiers);
                controller.configurationChange(activity.getResources().getConfiguration());
                idle();
            }
            // A drag up on the controls scrolls them to their end.
            float x = screen.getWidth() / 2f;
            float y = screen.getHeight() * 0.9f;
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
                screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, action == MotionEvent.ACTION_DOWN ? y : y - 5000, 0));
                idle();
            }
            ItemBounds[] bounds = lastRowAndGoLive();
            for (int i = 0; i < 2; i++) {
                assertTrue(qualifiers + " " + bounds[i] + "\n" + screen.describe(), bounds[i].getHeight() == full[i].getHeight()
                        && bounds[i].startY >= 0 && bounds[i].endY <= screen.getHeight());
            }
        }
    }

    /** The bounds of the last button before Go live, and of Go live. */
    private ItemBounds[] lastRowAndGoLive() {
        List<LayoutNode> nodes = screen.allNodes();
        LayoutNode goLive = screen.findByText("Go live");
        LayoutNode last = nodes.subList(0, nodes.indexOf(goLive)).stream()
                .filter(n -> n.semantics().containsKey(ModifierNode.Semantics.ON_CLICK)).reduce((a, b) -> b).get();
        return new ItemBounds[] {last.outerCoordinator().boundsInRoot(), goLive.outerCoordinator().boundsInRoot()};
    }

    private void clickDescribed(String description) throws Exception {
        for (LayoutNode node : screen.allNodes()) {
            if (description.equals(node.semantics().get(ModifierNode.Semantics.CONTENT_DESCRIPTION))) {
                click(node);
                return;
            }
        }
        throw new AssertionError("no " + description + " in\n" + screen.describe());
    }

    @Test
    public void aboutPageShowsLinks() throws Exception {
        home();
        click("About");
        assertTrue(shows("About · Version"));
        assertTrue(shows("Version 1.0"));
        assertTrue(shows("License"));
        assertTrue(shows("Source code"));
    }

    @Test
    public void textWidgetIsAddedAndPlacedFromTheWidgetsPage() throws Exception {
        home();
        click("Widgets");
        click("Text");
        type("Widget name", "Battery");
        type("Text", "Live {battery}");
        click("Save");
        SceneWidget widget = (SceneWidget) saved(s -> !s.widgets.isEmpty()).widgets.get(0);
        assertSame(WidgetKind.TEXT, widget.kind);
        assertEquals("Live {battery}", widget.template);
        assertTrue(shows("Battery"));
        for (LayoutNode node : screen.allNodes()) {
            if ("Change position".equals(node.semantics().get(ModifierNode.Semantics.CONTENT_DESCRIPTION))) {
                click(node);
                break;
            }
        }
        type("Left (%)", "25");
        type("Height (%)", "x");
        click("Save");
        // A field that isn't a percentage keeps its value.
        assertEquals(widget.height, ((SceneWidget) saved(s -> ((SceneWidget) s.widgets.get(0)).posX == 0.25f).widgets.get(0)).height,
                0.001f);
    }

    @Test
    public void donationWidgetShowsItsServiceAndSavesItsUrl() throws Exception {
        home();
        click("Widgets");
        click("Donation alert");
        type("Paste the alert link from your donation service", "https://www.donationalerts.com/widget/alerts?token=t");
        assertTrue(shows("Service detected (donationalerts): DonationAlerts"));
        click("Save");
        SceneWidget widget = (SceneWidget) saved(s -> !s.widgets.isEmpty()).widgets.get(0);
        assertEquals("https://www.donationalerts.com/widget/alerts?token=t", widget.url);
    }

    @Test
    public void sceneIsAddedAndSelected() throws Exception {
        home();
        click("Scenes");
        click("Add scene");
        type("Name", "Desk");
        click("Rear");
        click("Front");
        click("Save");
        Scene scene = (Scene) saved(s -> !s.scenes.isEmpty()).scenes.get(0);
        assertEquals("Desk", scene.name);
        assertEquals(CameraFacing.FRONT, scene.camera);
        click("Desk");
        assertEquals(scene.id, saved(s -> s.selectedSceneId != null).selectedSceneId);
    }

    @Test
    public void sceneImageIsPicked() throws Exception {
        home();
        click("Scenes");
        click("Add scene");
        click("Camera");
        click("Image");
        click("Pick image");
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pics/1")));
        idle();
        assertTrue(shows("Image selected"));
        click("Save");
        Scene scene = (Scene) saved(s -> !s.scenes.isEmpty()).scenes.get(0);
        assertEquals("content://pics/1", scene.imageUri);
    }

    @Test
    public void recordingIsSwitchedOnInAdvanced() throws Exception {
        home();
        click("Advanced");
        click("Record the stream");
        saved(s -> s.advanced.recordStream);
    }

    @Test
    public void autoHideHidesTheControlsUntilATouch() throws Exception {
        // Auto-hide is on by default.
        launch();
        click("Skip setup");
        assertTrue(shows("Go live"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        idle();
        assertFalse(shows("Go live"));
        LayoutNode veil = null;
        for (LayoutNode node : screen.allNodes()) {
            if (node.semantics().containsKey(ModifierNode.Semantics.ON_CLICK)) {
                veil = node;
            }
        }
        click(veil);
        assertTrue(shows("Go live"));
    }

    @Test
    public void hudFlagIsSaved() throws Exception {
        home();
        click("Appearance");
        click("HUD");
        click("Uptime");
        assertTrue(saved(s -> !s.hud.showUptime).hud.showBattery);
    }

    @Test
    public void diagnosticsAreExportedFromAbout() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        home();
        click("About");
        click("Diagnostics");
        click("Export diagnostics");
        for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.hasExtra(Intent.EXTRA_STREAM));
        assertTrue(shows("Export diagnostics \u2713"));
    }

    @Test
    public void devicePassportIsShared() throws Exception {
        home();
        click("About");
        click("Device info");
        assertTrue(shows("About · Device info"));
        click("Share device info");
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Android "));
    }

    // ---- accounts and configuration on the settings list ----

    @Test
    public void twitchLoginThenAddTwitchServer() throws Exception {
        chat.JsonHttpServer api = new chat.JsonHttpServer()
                .reply("POST", "/oauth/device", 200, "{\"device_code\":\"dc\",\"user_code\":\"ABCD\",\"verification_uri\":\"v\",\"interval\":1,\"expires_in\":60}")
                .reply("POST", "/oauth/token", 200, "{\"access_token\":\"at\",\"refresh_token\":\"rt\",\"expires_in\":3600,"
                        + "\"scope\":[\"channel:read:stream_key\"]}")
                .reply("GET", "/helix/users", 200, "{\"data\":[{\"id\":\"42\",\"login\":\"streamer\"}]}")
                .reply("GET", "/helix/streams/key", 200, "{\"data\":[{\"stream_key\":\"live_42_key\"}]}");
        home();
        // The client id is empty in the build; the test gives one and points the hosts here.
        ApiClient client = new ViewModelProvider(activity).get(StreamSourcesViewModel.class).streamKeyFetcher.getChatApi();
        client.apiKey = "test-client";
        client.authBase = api.url() + "/oauth";
        client.apiBase = api.url() + "/helix";
        toggleAfter("Stream key");
        saved(s -> s.twitch.wantStreamKey);
        click("Log in with Twitch");
        for (int i = 0; i < 50 && !shows("ABCD"); i++) {
            idle();
        }
        assertTrue(shows("ABCD"));
        // The first poll waits the device code's interval (1 s) on the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("streamer", saved(s -> s.twitch.isLoggedIn()).twitch.login);
        assertTrue(api.requests.get(0), api.requests.get(0).contains("client_id=test-client&scopes=user%3Aread%3Aemail+channel%3Aread%3Astream_key"));
        idle();
        assertTrue(shows("Logged in as streamer"));
        click("Add Twitch server");
        ServerProfile server = (ServerProfile) saved(s -> !s.serverProfiles.isEmpty()).serverProfiles.get(0);
        assertEquals("rtmp://live.twitch.tv/app live_42_key", server.baseUrl + " " + server.streamId);
        api.stop();
    }

    @Test
    public void shareWithoutKeysSendsAConfigLink() throws Exception {
        home();
        click("Share settings");
        click("Without keys");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("brix://settings?config="));
    }
    @Test
    public void kickLoginOpensTheBrowserWithTheStreamKeyScope() throws Exception {
        home();
        type("Client ID", "cid");
        type("Client secret", "secret");
        clickLast("Read your stream key to set up a server automatically");
        assertEquals("cid", saved(s -> s.kick.wantStreamKey && "secret".equals(s.kick.clientSecret)).kick.clientId);
        click("Log in with Kick");
        for (int i = 0; i < 50 && !shows("Waiting for the browser…"); i++) {
            idle();
        }
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(browser.getDataString(), browser.getDataString().contains("scope=user%3Aread%20channel%3Aread%20streamkey%3Aread"));
        click("Cancel");
        assertTrue(shows("Log in with Kick"));
    }

    @Test
    public void moblinkRelayServerSettingsAreSaved() throws Exception {
        home();
        toggleAfter("Relays");
        type("Port", "7778");
        saved(s -> s.moblink.enabled && s.moblink.port == 7778);
        // The relays connected to the stream are listed.
        assertTrue(shows("No relays connected"));
        unnamed.RtmpStreamer streamer = (unnamed.RtmpStreamer) unnamed.AppSingleton.getStreamController(activity, unnamed.ServerType.RTMP);
        streamer.state.setValue(unnamed.StreamState.copy(streamer.state.getValue(), null, null, 0, null, List.of("phone 2"), false, 0, false,
                null, false, false, null, false, null, null, null, null, null, 0, 0xFFFFF & ~0x20));
        idle();
        assertTrue(shows("phone 2"));
        assertFalse(shows("No relays connected"));
    }

    @Test
    public void pastedLinkIsImported() throws Exception {
        home();
        type("Link", "larix://set/v1?conn[][url]=srt%3A%2F%2F127.0.0.1%3A9000%2Flive");
        click("Import");
        clickLast("Import");
        saved(s -> !s.serverProfiles.isEmpty() && "srt://127.0.0.1:9000/live".equals(((ServerProfile) s.serverProfiles.get(0)).baseUrl));
    }

    @Test
    public void sceneIsRemovedAfterTheDialogAsks() throws Exception {
        home();
        click("Scenes");
        for (String name : new String[] {"Desk", "Couch"}) {
            click("Add scene");
            type("Name", name);
            click("Save");
        }
        saved(s -> s.scenes.size() == 2);
        click("✕");
        click("Cancel");
        assertFalse(shows("Delete this scene?"));
        click("✕");
        click("Delete");
        assertEquals("Couch", ((Scene) saved(s -> s.scenes.size() == 1).scenes.get(0)).name);
    }

    @Test
    public void streamProfileIsSavedAsPresetAndDeleted() throws Exception {
        home();
        click("Stream profiles");
        click("✎");
        type("Width", "1280");
        type("Height", "720");
        click("Save as preset");
        clickLast("Name");
        screen.onCreateInputConnection(new EditorInfo()).commitText("Mine", 1);
        idle();
        clickLast("Save");
        assertEquals(new StreamPreset("Mine", 1280, 720, 30, 2500, 128), saved(s -> !s.customPresets.isEmpty()).customPresets.get(0));
        click("Delete");
        saved(s -> s.customPresets.isEmpty());
    }
}
