package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Saves the names of the classes to recreate after the activity is recreated (Recreator's
 * provider); it registers itself with the registry under the recreator key.
 */
public final class RecreatorProvider implements StateProvider {
    public static final String KEY = "androidx.savedstate.Restarter";
    public final Set<String> classNames = new LinkedHashSet<>();

    public RecreatorProvider(TypedDelegate registry) {
        registry.registerProvider(KEY, this);
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(classNames));
        return bundle;
    }
}
