package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The saved state of one view model (SavedStateHandle): its values, restored from a bundle and
 * saved back as one. holder and handle both reach its provider (source / provider).
 */
public final class HandleEntry {
    /** The handle's side the saved-state registry talks to. */
    public static final class Impl {
        public final BundleSource source;
        public final StateProvider provider;

        Impl(BundleSource source) {
            this.source = source;
            this.provider = source;
        }
    }

    public final Map<String, Object> values = new LinkedHashMap<>();
    public final Impl holder;
    public final Impl handle;

    public HandleEntry(Bundle restored) {
        if (restored != null) {
            for (String key : restored.keySet()) {
                values.put(key, restored.get(key));
            }
        }
        BundleSource source = () -> {
            Object[] pairs = new Object[values.size()];
            int i = 0;
            for (Map.Entry<String, Object> e : values.entrySet()) {
                pairs[i++] = new kotlin.Pair<>(e.getKey(), e.getValue());
            }
            return BundleFactory.create(pairs);
        };
        this.holder = new Impl(source);
        this.handle = holder;
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }
}
