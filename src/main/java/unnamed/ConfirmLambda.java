package unnamed;

import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

import app.brix.core.ServerProfile;
import app.brix.core.StreamProfile;

/**
 * The onboarding's Next / Done button. Leaving the server step with an address entered adds the
 * server (named "Unnamed" when no name was given; the type follows the address's scheme) as the
 * only enabled one; leaving the quality step puts the chosen preset into the selected stream
 * profile; the last step marks the onboarding done. Otherwise it moves one step on.
 */
public final class ConfirmLambda implements Action0 {
    public final OnboardingStep step;
    public final boolean hasServer;
    public final StreamSourcesViewModel viewModel;
    public final MutableValue draftUrl;
    public final MutableValue draftLabel;
    public final MutableValue draftStreamKey;
    public final IntState videoIndex;
    public final IntState currentStep;

    public ConfirmLambda(OnboardingStep step, boolean hasServer, StreamSourcesViewModel viewModel, MutableValue draftUrl,
            MutableValue draftLabel, MutableValue draftStreamKey, IntState videoIndex, IntState currentStep) {
        this.step = step;
        this.hasServer = hasServer;
        this.viewModel = viewModel;
        this.draftUrl = draftUrl;
        this.draftLabel = draftLabel;
        this.draftStreamKey = draftStreamKey;
        this.videoIndex = videoIndex;
        this.currentStep = currentStep;
    }

    /** The protocol an address is for, by its scheme. */
    static ServerType typeOf(String url) {
        String scheme = url.toLowerCase(Locale.ROOT);
        if (scheme.startsWith("rtmp")) {
            return ServerType.RTMP;
        }
        if (scheme.startsWith("http")) {
            return ServerType.WHIP;
        }
        return ServerType.SRTLA;
    }

    @Override
    public Object invoke() {
        int ordinal = step.ordinal();
        int last = OnboardingStep.values().length - 1;
        if (ordinal == 3 && hasServer) {
            String url = ((String) draftUrl.getValue()).trim();
            String name = ((String) draftLabel.getValue()).trim();
            viewModel.updateSource(new ServerProfile(UUID.randomUUID().toString(), name.isEmpty() ? "Unnamed" : name, typeOf(url), null,
                    url, ((String) draftStreamKey.getValue()).trim(), 2000, false, true), null);
        } else if (ordinal == 4) {
            applyPreset();
        }
        if (ordinal >= last) {
            FinishLambda.finish(viewModel);
        } else {
            currentStep.setInt(ordinal + 1);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The chosen preset's size, rate and bitrates into the selected stream profile. */
    private void applyPreset() {
        StreamPreset preset = (StreamPreset) StreamDefaults.videoPresets.get(videoIndex.getInt());
        AppSettings settings = (AppSettings) viewModel.stateFlow.getValue();
        StreamProfile selected = settings.getSelectedStreamProfile();
        ArrayList profiles = new ArrayList();
        for (Object item : settings.streamProfiles) {
            StreamProfile p = (StreamProfile) item;
            if (p == selected) {
                VideoConfig v = p.video;
                p = new StreamProfile(p.id, p.name, new VideoConfig(preset.width, preset.height, preset.fps, preset.videoBitrateKbps,
                        v.codec, v.keyframeIntervalSec), AudioSettings.copy(p.audio, 0, preset.audioBitrateKbps, false, 0f, null, null,
                        null, 0x7F & ~2), p.adaptiveBitrate, p.srtConnectionPriorities);
            }
            profiles.add(p);
        }
        SettingsViewModel.replace(viewModel, AppSettings.copy(settings, null, profiles, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 0xFFFFF & ~2), true);
    }
}
