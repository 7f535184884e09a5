package unnamed;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

/**
 * A merged initializer picked by kind. Kind 5 gives the activity's saved-state handles holder,
 * kept by a view model of its store so it outlives a configuration change.
 */
public final class ActivityInitializer implements Function0<Object> {
    static final String HANDLES_KEY = "androidx.lifecycle.internal.SavedStateHandlesVM";

    public final ComponentActivityBase activity;
    public final byte kind;

    public ActivityInitializer(ComponentActivityBase activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 5) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        ViewModelStore store = activity.getViewModelStore();
        androidx.lifecycle.ViewModel model = store.get(HANDLES_KEY);
        if (!(model instanceof ViewModel)) {
            model = new ViewModel() {
            };
            store.put(HANDLES_KEY, model);
        }
        java.util.Map<String, Object> tags = ((ViewModel) model).tags;
        synchronized (tags) {
            return tags.computeIfAbsent(HANDLES_KEY, key -> new HandlesHolder());
        }
    }
}
