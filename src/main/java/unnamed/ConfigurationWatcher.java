package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * Hears configuration changes and low-memory calls through the application while its view is
 * attached (registered tells whether it is), and passes configuration changes on.
 */
public final class ConfigurationWatcher {
    public boolean registered;
    public final Callback0 onConfigurationChanged;
    public final ComponentCallbacks2 callbacks = new ComponentCallbacks2() {
        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            ConfigurationWatcher.this.onConfigurationChanged.invoke(newConfig);
        }

        @Override
        public void onLowMemory() {
        }

        @Override
        public void onTrimMemory(int level) {
        }
    };

    public ConfigurationWatcher(Callback0 onConfigurationChanged) {
        this.onConfigurationChanged = onConfigurationChanged;
    }
}
