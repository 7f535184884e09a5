package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A view model (androidx ViewModel) whose tags can be read by key; tags holds what was attached to it. */
public abstract class ViewModel extends androidx.lifecycle.ViewModel {
    public final Map<String, Object> tags = new HashMap<>();

    public Object getTag(String key) {
        synchronized (tags) {
            return tags.get(key);
        }
    }
}
