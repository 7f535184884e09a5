/*
 * Collects saved state for a set of handles into one Bundle, and restores it from the registry.
 * performRestore merges registry state into pendingState and sets restored. a() then builds the
 * outgoing bundle from pendingState plus each handle's own state and clears restored, so the next
 * performRestore reads the registry again.
 */
package unnamed;

import android.os.Bundle;

import app.brix.MainActivity;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateController implements SavedStateBundleProvider {
    public boolean restored;
    public Bundle pendingState;
    public final TypedDelegate registry;
    public final LazyValue lazyHandles;

    public SavedStateController(TypedDelegate registry, MainActivity activity) {
        registry.getClass();
        this.registry = registry;
        this.lazyHandles = new LazyValue(new ActivityInitializer(activity, (byte)5));
    }

    @Override
    public final Bundle a() {
        // Handle states are added after pendingState. A handle's non-empty bundle therefore
        // replaces a pending entry under the same key, and empty ones are left out.
        Bundle bundle = BundleFactory.create(Arrays.copyOf(new KeyValuePair[0], 0));
        Bundle state = this.pendingState;

        if (state != null) {
            bundle.putAll(state);
        }

        for (Map.Entry entry : (Set<Map.Entry>) ((HandlesHolder)this.lazyHandles.getValue()).handles.entrySet()) {
            String key = (String) entry.getKey();
            Bundle savedState = ((BundleSource)((HandleEntry) entry.getValue()).holder.source).saveState();
            if (!savedState.isEmpty()) {
                key.getClass();
                bundle.putBundle(key, savedState);
            }
        }

        this.restored = false;
        return bundle;
    }

    public final void performRestore() {
        // Runs once until a() clears restored; calls made in between change nothing.
        if (!this.restored) {
            Bundle registryState = this.registry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            // Pending state is copied first and registry state second, so the registry wins on
            // shared keys.
            Bundle merged = BundleFactory.create(Arrays.copyOf(new KeyValuePair[0], 0));
            Bundle existing = this.pendingState;

            if (existing != null) {
                merged.putAll(existing);
            }

            if (registryState != null) {
                merged.putAll(registryState);
            }

            this.pendingState = merged;
            this.restored = true;
            HandlesHolder holder = (HandlesHolder)this.lazyHandles.getValue();
        }
    }
}
