package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import app.brix.core.SceneWidget;
import app.brix.core.Scene;
import app.brix.core.ServerProfile;
import app.brix.core.StreamProfile;
import app.brix.core.AppearanceSettings;
import app.brix.core.QuickButtonConfig;
import app.brix.core.MoblinkSettings;

/**
 * Immutable settings snapshot. Field order matters: bit n of seenFields, of the copy mask and of
 * the defaults mask, and slot n of CHILD_SERIALIZERS all refer to the n-th declared field. Adding
 * or reordering a field means updating all four.
 */
public final class AppSettings implements Settings {
    public static final SettingsModelCompanion Companion = new SettingsModelCompanion();
    /**
     * One slot per field in declaration order, 28 in all. Only the seven list fields
     * (streamProfiles, serverProfiles, widgets, overlays, browserWidgets, customPresets, scenes)
     * have an entry, each created lazily on first use; every other slot stays null.
     */
    public static final LazyValue[] childSerializers;
    public final AudioSettings audio;
    public final List streamProfiles;
    public final List serverProfiles;
    public final String selectedStreamProfileId;
    public final AppearanceSettings appearance;
    public final CameraDefaults cameraDefaults;
    public final AdvancedSettings advanced;
    public final QuickButtonConfig quickButtons;
    public final HudSettings hud;
    public final List widgets;
    public final List overlays;
    public final List browserWidgets;
    public final List customPresets;
    public final MoblinkSettings moblink;
    public final ChatSettings chat;
    public final List scenes;
    public final String selectedSceneId;
    public final Boolean onboardingDone;
    public final ConnectionState twitch;
    public final KickSettings kick;
    public final String overlayUrl;
    public final boolean overlayEnabled;
    public final float overlayPosX;
    public final float overlayPosY;
    public final float overlayWidth;
    public final float overlayHeight;
    public final boolean overlayAudioOnDevice;
    public final boolean overlayAudioInStream;

    static {
        DefaultValueProvider streamProfilesProvider = new DefaultValueProvider((byte) 17);
        LazyMode mode = LazyMode.PUBLICATION;
        childSerializers = new LazyValue[]{null, Lazies.of(mode, streamProfilesProvider),
                Lazies.of(mode, new DefaultValueProvider((byte) 18)), null, null, null, null, null, null,
                Lazies.of(mode, new DefaultValueProvider((byte) 19)), Lazies.of(mode, new DefaultValueProvider((byte) 20)),
                Lazies.of(mode, new DefaultValueProvider((byte) 21)), Lazies.of(mode, new DefaultValueProvider((byte) 22)),
                null, null, Lazies.of(mode, new DefaultValueProvider((byte) 23)), null, null, null, null, null,
                null, null, null, null, null, null, null};
    }

    /**
     * Used when rebuilding from stored data. A set bit means the field was present and its
     * argument is taken; a clear bit discards the argument and installs the default. For example,
     * seenFields 0 yields all defaults, and 0x3 keeps only audio and streamProfiles.
     */
    public AppSettings(int seenFields, AudioSettings audio, List streamProfiles, List serverProfiles, String selectedStreamProfileId, AppearanceSettings appearance, CameraDefaults cameraDefaults, AdvancedSettings advanced, QuickButtonConfig quickButtons, HudSettings hud, List widgets, List overlays, List browserWidgets, List customPresets, MoblinkSettings moblink, ChatSettings chat, List scenes, String selectedSceneId, Boolean onboardingDone, ConnectionState twitch, KickSettings kick, String overlayUrl, boolean overlayEnabled, float overlayPosX, float overlayPosY, float overlayWidth, float overlayHeight, boolean overlayAudioOnDevice, boolean overlayAudioInStream) {
        if ((seenFields & 1) == 0) {
            this.audio = new AudioSettings(0, 127);
        } else {
            this.audio = audio;
        }

        // One shared empty-list instance stands in for every missing list field.
        UnitObject empty = UnitObject.INSTANCE;
        if ((seenFields & 2) == 0) {
            this.streamProfiles = empty;
        } else {
            this.streamProfiles = streamProfiles;
        }

        if ((seenFields & 4) == 0) {
            this.serverProfiles = empty;
        } else {
            this.serverProfiles = serverProfiles;
        }

        if ((seenFields & 8) == 0) {
            this.selectedStreamProfileId = null;
        } else {
            this.selectedStreamProfileId = selectedStreamProfileId;
        }

        if ((seenFields & 16) == 0) {
            this.appearance = new AppearanceSettings();
        } else {
            this.appearance = appearance;
        }

        if ((seenFields & 32) == 0) {
            this.cameraDefaults = new CameraDefaults();
        } else {
            this.cameraDefaults = cameraDefaults;
        }

        if ((seenFields & 64) == 0) {
            this.advanced = new AdvancedSettings(false, false);
        } else {
            this.advanced = advanced;
        }

        if ((seenFields & 128) == 0) {
            this.quickButtons = new QuickButtonConfig();
        } else {
            this.quickButtons = quickButtons;
        }

        if ((seenFields & 256) == 0) {
            this.hud = new HudSettings();
        } else {
            this.hud = hud;
        }

        if ((seenFields & 512) == 0) {
            this.widgets = empty;
        } else {
            this.widgets = widgets;
        }

        if ((seenFields & 1024) == 0) {
            this.overlays = empty;
        } else {
            this.overlays = overlays;
        }

        if ((seenFields & 2048) == 0) {
            this.browserWidgets = empty;
        } else {
            this.browserWidgets = browserWidgets;
        }

        if ((seenFields & 4096) == 0) {
            this.customPresets = empty;
        } else {
            this.customPresets = customPresets;
        }

        if ((seenFields & 8192) == 0) {
            this.moblink = new MoblinkSettings(null, 15);
        } else {
            this.moblink = moblink;
        }

        if ((seenFields & 0x4000) == 0) {
            this.chat = new ChatSettings();
        } else {
            this.chat = chat;
        }

        if ((seenFields & 0x8000) == 0) {
            this.scenes = empty;
        } else {
            this.scenes = scenes;
        }

        if ((seenFields & 0x10000) == 0) {
            this.selectedSceneId = null;
        } else {
            this.selectedSceneId = selectedSceneId;
        }

        // An absent value stays null rather than false, so normalized() can tell it apart and turn
        // it into true.
        if ((seenFields & 131072) == 0) {
            this.onboardingDone = null;
        } else {
            this.onboardingDone = onboardingDone;
        }

        if ((seenFields & 262144) == 0) {
            this.twitch = new ConnectionState(511, false, false, false);
        } else {
            this.twitch = twitch;
        }

        if ((seenFields & 524288) == 0) {
            this.kick = new KickSettings(511, null, null, false);
        } else {
            this.kick = kick;
        }

        if ((seenFields & 1048576) == 0) {
            this.overlayUrl = null;
        } else {
            this.overlayUrl = overlayUrl;
        }

        if ((seenFields & 2097152) == 0) {
            this.overlayEnabled = false;
        } else {
            this.overlayEnabled = overlayEnabled;
        }

        // These four geometry defaults match the ones the defaults-mask constructor passes, so
        // both paths start from the same overlay placement.
        if ((seenFields & 4194304) == 0) {
            this.overlayPosX = 0.5F;
        } else {
            this.overlayPosX = overlayPosX;
        }

        if ((seenFields & 8388608) == 0) {
            this.overlayPosY = 0.5F;
        } else {
            this.overlayPosY = overlayPosY;
        }

        if ((seenFields & 16777216) == 0) {
            this.overlayWidth = 0.3F;
        } else {
            this.overlayWidth = overlayWidth;
        }

        if ((seenFields & 33554432) == 0) {
            this.overlayHeight = 0.3F;
        } else {
            this.overlayHeight = overlayHeight;
        }

        if ((seenFields & 67108864) == 0) {
            this.overlayAudioOnDevice = false;
        } else {
            this.overlayAudioOnDevice = overlayAudioOnDevice;
        }

        if ((seenFields & 134217728) == 0) {
            this.overlayAudioInStream = false;
        } else {
            this.overlayAudioInStream = overlayAudioInStream;
        }

    }

    // A set bit in mask takes that field from original; overlays and browserWidgets otherwise become empty.
    public static AppSettings copy(AppSettings original, AudioSettings audio, List streamProfiles, List serverProfiles, String selectedStreamProfileId, AppearanceSettings appearance, CameraDefaults cameraDefaults, AdvancedSettings advanced, QuickButtonConfig quickButtons, HudSettings hud, List widgets, ArrayList customPresets, MoblinkSettings moblink, ChatSettings chat, ArrayList scenes, String selectedSceneId, Boolean onboardingDone, ConnectionState twitch, KickSettings kick, int mask) {
        AudioSettings newAudio = (mask & 1) != 0 ? original.audio : audio;
        List newStreamProfiles = (mask & 2) != 0 ? original.streamProfiles : streamProfiles;
        List newServerProfiles = (mask & 4) != 0 ? original.serverProfiles : serverProfiles;
        String newSelectedStreamProfileId = (mask & 8) != 0 ? original.selectedStreamProfileId : selectedStreamProfileId;
        AppearanceSettings newAppearance = (mask & 16) != 0 ? original.appearance : appearance;
        CameraDefaults newCameraDefaults = (mask & 32) != 0 ? original.cameraDefaults : cameraDefaults;
        AdvancedSettings newAdvanced = (mask & 64) != 0 ? original.advanced : advanced;
        QuickButtonConfig newQuickButtons = (mask & 128) != 0 ? original.quickButtons : quickButtons;
        HudSettings newHud = (mask & 256) != 0 ? original.hud : hud;
        List newWidgets = (mask & 512) != 0 ? original.widgets : widgets;
        List empty = UnitObject.INSTANCE;
        List newOverlays = (mask & 1024) != 0 ? original.overlays : empty;
        List newBrowserWidgets = (mask & 2048) != 0 ? original.browserWidgets : empty;
        List newCustomPresets = (mask & 4096) != 0 ? original.customPresets : customPresets;
        MoblinkSettings newMoblink = (mask & 8192) != 0 ? original.moblink : moblink;
        ChatSettings newChat = (mask & 0x4000) != 0 ? original.chat : chat;
        List newScenes = (mask & 0x8000) != 0 ? original.scenes : scenes;
        String newSelectedSceneId = (mask & 0x10000) != 0 ? original.selectedSceneId : selectedSceneId;
        Boolean newOnboardingDone = (mask & 131072) != 0 ? original.onboardingDone : onboardingDone;
        ConnectionState newTwitch = (mask & 262144) != 0 ? original.twitch : twitch;
        KickSettings newKick = (mask & 524288) != 0 ? original.kick : kick;
        // The eight legacy overlay fields, overlayUrl through overlayAudioInStream, always come
        // from original; mask bits 20 and above have no effect here.
        return new AppSettings(newAudio, newStreamProfiles, newServerProfiles, newSelectedStreamProfileId, newAppearance, newCameraDefaults, newAdvanced, newQuickButtons, newHud, newWidgets, newOverlays, newBrowserWidgets, newCustomPresets, newMoblink, newChat, newScenes, newSelectedSceneId, newOnboardingDone, newTwitch, newKick, original.overlayUrl, original.overlayEnabled, original.overlayPosX, original.overlayPosY, original.overlayWidth, original.overlayHeight, original.overlayAudioOnDevice, original.overlayAudioInStream);
    }

    /**
     * Returns the widgets list itself when no scene matches selectedSceneId. Otherwise it returns
     * a new list of the widgets whose id is in the scene's widgetIds, in widgets order. overlayIds
     * and browserWidgetIds are not consulted, so a scene listing only those shows nothing until
     * normalized() folds them into widgetIds.
     */
    public final List getWidgetsForSelectedScene() {
        Scene scene = this.getSelectedScene();
        List widgets = this.widgets;
        if (scene == null) {
            return widgets;
        } else {
            ArrayList result = new ArrayList();
            Iterator iterator = widgets.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();
                SceneWidget widget = (SceneWidget)element;
                if (scene.widgetIds.contains(widget.id)) {
                    result.add(element);
                }
            }

            return result;
        }
    }

    /**
     * Always a new list, in serverProfiles order, and empty when no profile is enabled.
     */
    public final ArrayList getEnabledServerProfiles() {
        List serverProfiles = this.serverProfiles;
        ArrayList result = new ArrayList();
        Iterator iterator = serverProfiles.iterator();

        Object element;
        while(iterator.hasNext()) {
            element = iterator.next();
            if (((ServerProfile)element).enabled) {
                result.add(element);
            }
        }

        return result;
    }

    // Returns a copy with older fields moved into their current form.
    public final AppSettings normalized() {
        // A server is rebuilt through ServerProfile.copy, its old single url moved into baseUrl
        // (url then null), only when baseUrl is blank and url has text. Every other server is
        // added unchanged, so the list keeps its size and order.
        Iterable serverProfiles = this.serverProfiles;
        ArrayList normalizedServers = new ArrayList<>(CollectionUtils.sizeOrDefault(serverProfiles, 10));
        for (ServerProfile server : (Iterable<ServerProfile>) serverProfiles) {
            if (StringUtils.isBlank(server.baseUrl)) {
                String legacyUrl = server.url;
                if (legacyUrl != null && !StringUtils.isBlank(legacyUrl)) {
                    server = ServerProfile.copy(server, null, null, server.url, null, 0, false, false, 487);
                }
            }
            normalizedServers.add(server);
        }

        // The legacy single overlay becomes a one-element list only while overlays is empty and
        // overlayUrl has text. Its id is a fresh random UUID on each call, so two calls on the
        // same model give different ids. This step must run before the widget conversion below,
        // which reads this local overlays.
        List overlays = this.overlays;
        if (overlays.isEmpty()) {
            String overlayUrl = this.overlayUrl;
            if (overlayUrl != null && !StringUtils.isBlank(overlayUrl)) {
                overlays = ListBuilders.listOf(new AlertSpec(UUID.randomUUID().toString(), this.overlayUrl, this.overlayEnabled, this.overlayPosX, this.overlayPosY, this.overlayWidth, this.overlayHeight, this.overlayAudioOnDevice, this.overlayAudioInStream, 1.0F, true));
            }
        }

        // A top-level audio equal to AudioSettings(0, 127) is treated as unset and pulled from a
        // stream profile; any other value is kept.
        AudioSettings defaultAudio = new AudioSettings(0, 127);
        AudioSettings audio = this.audio;
        boolean audioIsDefault = ObjectsUtil.equal(audio, defaultAudio);
        List streamProfiles = this.streamProfiles;
        if (audioIsDefault) {
            // Take the audio settings from the selected (or fallback) stream profile
            Iterator iterator = streamProfiles.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!ObjectsUtil.equal(((StreamProfile) found).id, this.selectedStreamProfileId));

            StreamProfile profile = (StreamProfile) found;
            // When no profile matches selectedStreamProfileId, the last profile is used. With no
            // profiles, or a profile whose audio is null, audio keeps its current value.
            if (profile == null) {
                profile = (StreamProfile) Lists.last(streamProfiles);
            }

            if (profile != null) {
                AudioSettings profileAudio = profile.audio;
                if (profileAudio != null) {
                    audio = profileAudio;
                }
            }
        }

        ArrayList normalizedProfiles = new ArrayList<>(CollectionUtils.sizeOrDefault(streamProfiles, 10));
        for (StreamProfile profile : (List<StreamProfile>) streamProfiles) {
            Iterable priorities = profile.srtConnectionPriorities;
            ArrayList normalizedPriorities = new ArrayList<>(CollectionUtils.sizeOrDefault(priorities, 10));
            for (ConnectionPriority priority : (Iterable<ConnectionPriority>) priorities) {
                int weight = priority.weight;
                if (weight > 10) {
                    // Weights above 10 are divided by ten, rounding up, into the range 1..10
                    weight += 9;
                    // For example, 11 becomes 2, 55 becomes 6, 100 becomes 10 and 250 clamps to
                    // 10. Weights of 10 or less pass through unchanged.
                    int scaledWeight = Math.max(1, Math.min(weight / 10, 10));
                    String name = priority.name;
                    boolean enabled = priority.enabled;
                    priority = new ConnectionPriority(scaledWeight, name, enabled);
                }
                normalizedPriorities.add(priority);
            }
            // Each profile is rebuilt with a default AudioSettings(0, 127) and its rescaled
            // priorities. This runs after the audio lookup above, which still needs the profiles'
            // old audio.
            normalizedProfiles.add(StreamProfile.copy(profile, null, null, new AudioSettings(0, 127), null, normalizedPriorities, 23));
        }

        // Only a password equal to "1234" is replaced, with a new
        // StreamDefaults.generateRandomCode() value; any other password is kept as is.
        boolean defaultPassword = ObjectsUtil.equal(this.moblink.password, "1234");
        MoblinkSettings moblink = this.moblink;
        MoblinkSettings normalizedMoblink = defaultPassword ? MoblinkSettings.copy(moblink, false, 0, StreamDefaults.generateRandomCode(), 0, 11) : moblink;

        // Conversion happens only when widgets is empty and at least one overlay or browser widget
        // exists. Alerts come first, then web widgets. The converted widgets reuse the alert and
        // browser widget ids, so the scene id lists merged below still point at them.
        List widgets = this.widgets;
        if (widgets.isEmpty()) {
            boolean noOverlays = overlays.isEmpty();
            List browserWidgets = this.browserWidgets;
            if (!noOverlays || !browserWidgets.isEmpty()) {
                ArrayList alertWidgets = new ArrayList<>(CollectionUtils.sizeOrDefault(overlays, 10));
                for (AlertSpec alert : (List<AlertSpec>) overlays) {
                    alertWidgets.add(new SceneWidget(alert.id, WidgetKind.DONATION_ALERT, alert.enabled, alert.posX, alert.posY, alert.width, alert.height, alert.url, alert.audioOnDevice, alert.audioInStream, alert.captionScale, alert.captionVisible, 0L, 122884));
                }

                ArrayList webWidgets = new ArrayList<>(CollectionUtils.sizeOrDefault(browserWidgets, 10));
                for (BrowserWidgetConfig browserWidget : (List<BrowserWidgetConfig>) browserWidgets) {
                    webWidgets.add(new SceneWidget(browserWidget.id, WidgetKind.WEB, browserWidget.enabled, browserWidget.posX, browserWidget.posY, browserWidget.width, browserWidget.height, browserWidget.url, false, false, 0.0F, false, browserWidget.refreshMs, 122372));
                }

                widgets = Lists.plus(alertWidgets, webWidgets);
            }
        }

        Iterable scenes = this.scenes;
        ArrayList normalizedScenes = new ArrayList<>(CollectionUtils.sizeOrDefault(scenes, 10));
        for (Scene scene : (Iterable<Scene>) scenes) {
            List widgetIds = scene.widgetIds;
            Collection browserWidgetIds = scene.browserWidgetIds;
            Collection overlayIds = scene.overlayIds;
            // A scene is rebuilt only when widgetIds is empty and it has overlayIds or
            // browserWidgetIds; the new list is overlayIds followed by browserWidgetIds. Scenes
            // that already have widgetIds are kept untouched.
            normalizedScenes.add(widgetIds.isEmpty() && (!overlayIds.isEmpty() || !browserWidgetIds.isEmpty())
                    ? Scene.copy(scene, null, null, null, null, null, Lists.plus(overlayIds, browserWidgetIds), 63) : scene);
        }

        Boolean onboardingDone = this.onboardingDone;
        // Mask 268259832 leaves clear the bits for audio, both profile lists, widgets, overlays,
        // browserWidgets, moblink, scenes and onboardingDone, so those come from the arguments;
        // the null arguments sit on set bits and are ignored. overlays and browserWidgets
        // therefore come out empty, and when widgets was already non-empty they are dropped
        // without conversion. A null onboardingDone becomes true.
        return copy(this, audio, normalizedProfiles, normalizedServers, null, null, null, null, null, null, widgets, null, normalizedMoblink, null, normalizedScenes, null,
                onboardingDone != null ? onboardingDone.booleanValue() : true, null, null, 268259832);
    }

    /**
     * Returns the first scene whose id equals selectedSceneId, or null when none does. A later
     * scene with the same id is never returned.
     */
    public final Scene getSelectedScene() {
        Iterator iterator = this.scenes.iterator();

        Object element;
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
        } while(!ObjectsUtil.equal(((Scene)element).id, this.selectedSceneId));

        return (Scene)element;
    }

    /**
     * Compares the same 28 fields that hashCode mixes. Floats use Float.compare, so NaN equals NaN
     * while 0.0F and -0.0F differ.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppSettings)) {
            return false;
        } else {
            AppSettings that = (AppSettings)other;
            if (!ObjectsUtil.equal(this.audio, that.audio)) {
                return false;
            } else if (!ObjectsUtil.equal(this.streamProfiles, that.streamProfiles)) {
                return false;
            } else if (!ObjectsUtil.equal(this.serverProfiles, that.serverProfiles)) {
                return false;
            } else if (!ObjectsUtil.equal(this.selectedStreamProfileId, that.selectedStreamProfileId)) {
                return false;
            } else if (!ObjectsUtil.equal(this.appearance, that.appearance)) {
                return false;
            } else if (!ObjectsUtil.equal(this.cameraDefaults, that.cameraDefaults)) {
                return false;
            } else if (!ObjectsUtil.equal(this.advanced, that.advanced)) {
                return false;
            } else if (!ObjectsUtil.equal(this.quickButtons, that.quickButtons)) {
                return false;
            } else if (!ObjectsUtil.equal(this.hud, that.hud)) {
                return false;
            } else if (!ObjectsUtil.equal(this.widgets, that.widgets)) {
                return false;
            } else if (!ObjectsUtil.equal(this.overlays, that.overlays)) {
                return false;
            } else if (!ObjectsUtil.equal(this.browserWidgets, that.browserWidgets)) {
                return false;
            } else if (!ObjectsUtil.equal(this.customPresets, that.customPresets)) {
                return false;
            } else if (!ObjectsUtil.equal(this.moblink, that.moblink)) {
                return false;
            } else if (!ObjectsUtil.equal(this.chat, that.chat)) {
                return false;
            } else if (!ObjectsUtil.equal(this.scenes, that.scenes)) {
                return false;
            } else if (!ObjectsUtil.equal(this.selectedSceneId, that.selectedSceneId)) {
                return false;
            } else if (!ObjectsUtil.equal(this.onboardingDone, that.onboardingDone)) {
                return false;
            } else if (!ObjectsUtil.equal(this.twitch, that.twitch)) {
                return false;
            } else if (!ObjectsUtil.equal(this.kick, that.kick)) {
                return false;
            } else if (!ObjectsUtil.equal(this.overlayUrl, that.overlayUrl)) {
                return false;
            } else if (this.overlayEnabled != that.overlayEnabled) {
                return false;
            } else if (Float.compare(this.overlayPosX, that.overlayPosX) != 0) {
                return false;
            } else if (Float.compare(this.overlayPosY, that.overlayPosY) != 0) {
                return false;
            } else if (Float.compare(this.overlayWidth, that.overlayWidth) != 0) {
                return false;
            } else if (Float.compare(this.overlayHeight, that.overlayHeight) != 0) {
                return false;
            } else if (this.overlayAudioOnDevice != that.overlayAudioOnDevice) {
                return false;
            } else {
                return this.overlayAudioInStream == that.overlayAudioInStream;
            }
        }
    }

    /**
     * Same first-match lookup as getSelectedScene, over streamProfiles and
     * selectedStreamProfileId.
     */
    public final StreamProfile getSelectedStreamProfile() {
        Iterator iterator = this.streamProfiles.iterator();

        Object element;
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
        } while(!ObjectsUtil.equal(((StreamProfile)element).id, this.selectedStreamProfileId));

        return (StreamProfile)element;
    }

    @Override
    public final int hashCode() {
        int hash = this.audio.hashCode() * 31;
        hash = HashUtils.collectionHash(this.streamProfiles, hash, 31);
        hash = HashUtils.collectionHash(this.serverProfiles, hash, 31);
        String selectedStreamProfileId = this.selectedStreamProfileId;
        hash = (hash + (selectedStreamProfileId == null ? 0 : selectedStreamProfileId.hashCode())) * 31;
        hash = (this.appearance.hashCode() + hash) * 31;
        hash = (this.cameraDefaults.hashCode() + hash) * 31;
        hash = (this.advanced.hashCode() + hash) * 31;
        hash = (this.quickButtons.hashCode() + hash) * 31;
        hash = (this.hud.hashCode() + hash) * 31;
        hash = HashUtils.collectionHash(this.widgets, hash, 31);
        hash = HashUtils.collectionHash(this.overlays, hash, 31);
        hash = HashUtils.collectionHash(this.browserWidgets, hash, 31);
        hash = HashUtils.collectionHash(this.customPresets, hash, 31);
        hash = (this.moblink.hashCode() + hash) * 31;
        hash = (this.chat.hashCode() + hash) * 31;
        hash = HashUtils.collectionHash(this.scenes, hash, 31);
        String selectedSceneId = this.selectedSceneId;
        hash = (hash + (selectedSceneId == null ? 0 : selectedSceneId.hashCode())) * 31;
        Boolean onboardingDone = this.onboardingDone;
        hash = (hash + (onboardingDone == null ? 0 : onboardingDone.hashCode())) * 31;
        hash = (this.twitch.hashCode() + hash) * 31;
        hash = (this.kick.hashCode() + hash) * 31;
        String overlayUrl = this.overlayUrl;
        hash = HashUtils.booleanHash((hash + (overlayUrl != null ? overlayUrl.hashCode() : 0)) * 31, 31, this.overlayEnabled);
        hash = DataClassHelpers.floatHash(this.overlayPosX, hash, 31);
        hash = DataClassHelpers.floatHash(this.overlayPosY, hash, 31);
        hash = DataClassHelpers.floatHash(this.overlayWidth, hash, 31);
        hash = HashUtils.booleanHash(DataClassHelpers.floatHash(this.overlayHeight, hash, 31), 31, this.overlayAudioOnDevice);
        return Boolean.hashCode(this.overlayAudioInStream) + hash;
    }

    @Override
    public final String toString() {
        // The label reads AppSettings, not the class name, so logs show that name.
        return "AppSettings(audio=" + this.audio + ", streamProfiles=" + this.streamProfiles + ", serverProfiles=" + this.serverProfiles + ", selectedStreamProfileId=" + this.selectedStreamProfileId + ", appearance=" + this.appearance + ", cameraDefaults=" + this.cameraDefaults + ", advanced=" + this.advanced + ", quickButtons=" + this.quickButtons + ", hud=" + this.hud + ", widgets=" + this.widgets + ", overlays=" + this.overlays + ", browserWidgets=" + this.browserWidgets + ", customPresets=" + this.customPresets + ", moblink=" + this.moblink + ", chat=" + this.chat + ", scenes=" + this.scenes + ", selectedSceneId=" + this.selectedSceneId + ", onboardingDone=" + this.onboardingDone + ", twitch=" + this.twitch + ", kick=" + this.kick + ", overlayUrl=" + this.overlayUrl + ", overlayEnabled=" + this.overlayEnabled + ", overlayPosX=" + this.overlayPosX + ", overlayPosY=" + this.overlayPosY + ", overlayWidth=" + this.overlayWidth + ", overlayHeight=" + this.overlayHeight + ", overlayAudioOnDevice=" + this.overlayAudioOnDevice + ", overlayAudioInStream=" + this.overlayAudioInStream + ")";
    }

    /**
     * Stores every argument as given, with no defaulting or checks. hashCode and normalized()
     * dereference the object fields, and the lookups iterate the lists, so callers must pass
     * non-null values there.
     */
    public AppSettings(AudioSettings audio, List streamProfiles, List serverProfiles, String selectedStreamProfileId, AppearanceSettings appearance, CameraDefaults cameraDefaults, AdvancedSettings advanced, QuickButtonConfig quickButtons, HudSettings hud, List widgets, List overlays, List browserWidgets, List customPresets, MoblinkSettings moblink, ChatSettings chat, List scenes, String selectedSceneId, Boolean onboardingDone, ConnectionState twitch, KickSettings kick, String overlayUrl, boolean overlayEnabled, float overlayPosX, float overlayPosY, float overlayWidth, float overlayHeight, boolean overlayAudioOnDevice, boolean overlayAudioInStream) {
        this.audio = audio;
        this.streamProfiles = streamProfiles;
        this.serverProfiles = serverProfiles;
        this.selectedStreamProfileId = selectedStreamProfileId;
        this.appearance = appearance;
        this.cameraDefaults = cameraDefaults;
        this.advanced = advanced;
        this.quickButtons = quickButtons;
        this.hud = hud;
        this.widgets = widgets;
        this.overlays = overlays;
        this.browserWidgets = browserWidgets;
        this.customPresets = customPresets;
        this.moblink = moblink;
        this.chat = chat;
        this.scenes = scenes;
        this.selectedSceneId = selectedSceneId;
        this.onboardingDone = onboardingDone;
        this.twitch = twitch;
        this.kick = kick;
        this.overlayUrl = overlayUrl;
        this.overlayEnabled = overlayEnabled;
        this.overlayPosX = overlayPosX;
        this.overlayPosY = overlayPosY;
        this.overlayWidth = overlayWidth;
        this.overlayHeight = overlayHeight;
        this.overlayAudioOnDevice = overlayAudioOnDevice;
        this.overlayAudioInStream = overlayAudioInStream;
    }

    /**
     * Uses the same bit layout as seenFields, but here a set bit selects the default. overlays and
     * browserWidgets are always empty, and twitch, kick and the overlay fields always take their
     * defaults. There is no onboardingDone parameter: it is false, or null when bit 0x20000 is
     * set.
     */
    public AppSettings(AudioSettings audio, List streamProfiles, ArrayList serverProfiles, String selectedStreamProfileId, AppearanceSettings appearance, CameraDefaults cameraDefaults, AdvancedSettings advanced, QuickButtonConfig quickButtons, HudSettings hud, ArrayList widgets, List customPresets, MoblinkSettings moblink, ChatSettings chat, ArrayList scenes, String selectedSceneId, int defaults) {
        this((defaults & 1) != 0 ? new AudioSettings(0, 127) : audio,
                (defaults & 2) != 0 ? UnitObject.INSTANCE : streamProfiles,
                (defaults & 4) != 0 ? UnitObject.INSTANCE : serverProfiles,
                (defaults & 8) != 0 ? null : selectedStreamProfileId,
                (defaults & 16) != 0 ? new AppearanceSettings() : appearance,
                (defaults & 32) != 0 ? new CameraDefaults() : cameraDefaults,
                (defaults & 64) != 0 ? new AdvancedSettings(false, false) : advanced,
                (defaults & 128) != 0 ? new QuickButtonConfig() : quickButtons,
                (defaults & 256) != 0 ? new HudSettings() : hud,
                (defaults & 512) != 0 ? UnitObject.INSTANCE : widgets,
                UnitObject.INSTANCE, UnitObject.INSTANCE,
                (defaults & 4096) != 0 ? UnitObject.INSTANCE : customPresets,
                (defaults & 8192) != 0 ? new MoblinkSettings(null, 15) : moblink,
                (defaults & 0x4000) != 0 ? new ChatSettings() : chat,
                (defaults & 0x8000) != 0 ? UnitObject.INSTANCE : scenes,
                (defaults & 0x10000) != 0 ? null : selectedSceneId,
                (defaults & 0x20000) != 0 ? null : Boolean.FALSE,
                new ConnectionState(511, false, false, false), new KickSettings(511, null, null, false), null, false,
                0.5F, 0.5F, 0.3F, 0.3F, false, false);
    }

    /** Same as copy; the settings screens call it by this name. */
    public static AppSettings copy$default(AppSettings original, AudioSettings audio, List streamProfiles, List serverProfiles, String selectedStreamProfileId, AppearanceSettings appearance, CameraDefaults cameraDefaults, AdvancedSettings advanced, QuickButtonConfig quickButtons, HudSettings hud, List widgets, ArrayList customPresets, MoblinkSettings moblink, ChatSettings chat, ArrayList scenes, String selectedSceneId, Boolean onboardingDone, ConnectionState twitch, KickSettings kick, int mask) {
        return copy(original, audio, streamProfiles, serverProfiles, selectedStreamProfileId, appearance, cameraDefaults, advanced, quickButtons, hud, widgets, customPresets, moblink, chat, scenes, selectedSceneId, onboardingDone, twitch, kick, mask);
    }

    @Override
    public AppSettings sanitized() {
        return normalized();
    }
}
