package unnamed;

import java.util.ArrayList;
import java.util.List;

import app.brix.core.StreamProfile;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The view model of the network-priority page: the app's settings as a state flow, and the change
 * of one SRT connection priority of a stream profile. A drag of a weight slider changes the
 * settings in memory; its release, and a switch, write them to the settings file.
 */
public final class SettingsViewModel {
    public final StreamSourcesViewModel source;
    public final StateFlow stateFlow;

    public SettingsViewModel(StreamSourcesViewModel source) {
        this.source = source;
        this.stateFlow = source.stateFlow;
    }

    /**
     * In the profile with the id, shown (the priorities on screen, the defaults when the profile
     * has none) with old replaced by updated becomes the profile's list; commit saves it.
     */
    public void updatePriority(String profileId, List shown, Object old, Object updated, boolean commit) {
        AppSettings settings = (AppSettings) stateFlow.getValue();
        ArrayList priorities = new ArrayList(shown);
        int at = priorities.indexOf(old);
        if (at >= 0 && updated != null) {
            priorities.set(at, updated);
        }
        ArrayList profiles = new ArrayList();
        for (Object item : settings.streamProfiles) {
            StreamProfile p = (StreamProfile) item;
            profiles.add(p.id.equals(profileId)
                    ? new StreamProfile(p.id, p.name, p.video, p.audio, p.adaptiveBitrate, priorities) : p);
        }
        SettingsViewModel.replace(source, AppSettings.copy(settings, null, profiles, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, 0xFFFFF & ~2), commit);
    }

    /** Puts settings in the view model's state; commit saves them to the settings file. */
    static void replace(StreamSourcesViewModel viewModel, AppSettings settings, boolean commit) {
        viewModel.state.setValue(settings);
        if (commit) {
            viewModel.persist();
        }
    }

    /** The priority with another weight. */
    static Object withWeight(Object priority, int weight) {
        ConnectionPriority p = (ConnectionPriority) priority;
        return new ConnectionPriority(weight, p.name, p.enabled);
    }

    /** The priority switched on or off. */
    static Object withEnabled(Object priority, boolean enabled) {
        ConnectionPriority p = (ConnectionPriority) priority;
        return new ConnectionPriority(p.weight, p.name, enabled);
    }
}
