package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.brix.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The activity base the app's activity extends (ComponentActivity): it drives its lifecycle from
 * the activity callbacks, restores and saves its saved-state registry (itself), keeps the view-model store
 * across configuration changes, dispatches back presses to registered callbacks, and delivers
 * activity results and permission answers to the callbacks that asked for them.
 */
public abstract class ComponentActivityBase extends Activity implements StateOwner, ViewModelStoreOwner {
    public final LifecycleTracker lifecycle = new LifecycleTracker(this);
    /** The activity's fully-drawn reporter (FullyDrawnReporter, an ExecutorQueue), made when first asked for. */
    public final kotlin.Lazy executorQueue = kotlin.LazyKt.lazy(() -> new ExecutorQueue(getMainExecutor(), null));
    /** The key the registry's bundle is saved under in the activity state. */
    public static final String SAVED_STATE_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    private ViewModelStore viewModelStore;
    private final ArrayList<Function0<?>> backCallbacks = new ArrayList<>();
    private final LinkedHashMap<String, Function0<Bundle>> savedStateProviders = new LinkedHashMap<>();
    private Bundle restoredState;
    private boolean restored;
    private final HashMap<Integer, Function2<Object, Object, ?>> resultCallbacks = new HashMap<>();
    private final HashMap<Integer, Function1<Object, ?>> permissionCallbacks = new HashMap<>();
    private int nextRequestCode = 0x10000;

    @Override
    public LifecycleTracker getLifecycle() {
        return lifecycle;
    }

    /** The activity is its own saved-state registry (SavedStateRegistry). */
    @Override
    public Object getSavedStateRegistry() {
        return this;
    }

    /** Adds a provider whose bundle is saved under key with the activity's state. */
    public final void registerSavedStateProvider(String key, Function0<Bundle> provider) {
        if (savedStateProviders.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        savedStateProviders.put(key, provider);
    }

    public final void unregisterSavedStateProvider(String key) {
        savedStateProviders.remove(key);
    }

    /** The bundle restored for key, handed out once; null when there is none. */
    public final Bundle consumeRestoredState(String key) {
        if (!restored) {
            throw new IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        }
        if (restoredState == null || !restoredState.containsKey(key)) {
            return null;
        }
        Bundle bundle = restoredState.getBundle(key);
        restoredState.remove(key);
        if (restoredState.isEmpty()) {
            restoredState = null;
        }
        return bundle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        if (viewModelStore == null) {
            Object kept = getLastNonConfigurationInstance();
            viewModelStore = kept instanceof ViewModelStore ? (ViewModelStore) kept : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        // The store outlives a configuration change; the new activity picks it up in getViewModelStore.
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        restoredState = savedInstanceState != null ? savedInstanceState.getBundle(SAVED_STATE_KEY) : null;
        restored = true;
        super.onCreate(savedInstanceState);
        lifecycle.handleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleEvent(LifecycleEvent.ON_DESTROY);
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (lifecycle.currentState.isAtLeast(LifecycleStage.CREATED)) {
            lifecycle.setCurrentState(LifecycleStage.CREATED);
        }
        super.onSaveInstanceState(outState);
        // Restored bundles nobody consumed are kept; a provider's fresh bundle replaces its key.
        Bundle state = new Bundle();
        if (restoredState != null) {
            state.putAll(restoredState);
        }
        for (Map.Entry<String, Function0<Bundle>> entry : savedStateProviders.entrySet()) {
            state.putBundle(entry.getKey(), entry.getValue().invoke());
        }
        if (!state.isEmpty()) {
            outState.putBundle(SAVED_STATE_KEY, state);
        }
    }

    /** Adds a back handler; the last one added that is still registered gets the press. */
    public final void addBackCallback(Function0<?> callback) {
        backCallbacks.add(callback);
    }

    public final void removeBackCallback(Function0<?> callback) {
        backCallbacks.remove(callback);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        if (!backCallbacks.isEmpty()) {
            backCallbacks.get(backCallbacks.size() - 1).invoke();
            return;
        }
        platformBack();
    }

    /** The default back action: the platform's, which finishes the activity. */
    public static void performDeferred(MainActivity activity) {
        ((ComponentActivityBase) activity).platformBack();
    }

    @SuppressWarnings("deprecation")
    private void platformBack() {
        try {
            super.onBackPressed();
        } catch (IllegalStateException e) {
            // A back press after onSaveInstanceState is dropped, as fragment transactions would fail.
            if (!"Can not perform this action after onSaveInstanceState".equals(e.getMessage())) {
                throw e;
            }
        }
    }

    /** Starts an activity for a result; the callback receives the result code and the data intent. */
    public final void launchForResult(Intent intent, Function2<Object, Object, ?> callback) {
        int requestCode = nextRequestCode++;
        resultCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    /** Asks for permissions; the callback receives a map from each permission to whether it was granted. */
    public final void requestPermissionsFor(String[] permissions, Function1<Object, ?> callback) {
        int requestCode = nextRequestCode++ & 0xffff;
        permissionCallbacks.put(requestCode, callback);
        requestPermissions(permissions, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Function2<Object, Object, ?> callback = resultCallbacks.remove(requestCode);
        if (callback != null) {
            callback.invoke(resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Function1<Object, ?> callback = permissionCallbacks.remove(requestCode);
        if (callback == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        Map<String, Boolean> granted = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            granted.put(permissions[i], i < grantResults.length && grantResults[i] == 0);
        }
        callback.invoke(granted);
    }
}
