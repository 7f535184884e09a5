/*
 * Runs the app's single activity. Before the context is attached it applies a language tag read
 * once per process from settings.json. In onCreate it keeps the screen on, lays the window out
 * edge to edge, hides the system bars and installs a Compose content lambda. The data string of
 * the launching intent and of every later intent is pushed into dataUriState for that content to
 * read. A landscape flag is saved with the instance state and restored on recreation.
 */
package app.brix;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.core.view.WindowCompat;

import java.io.File;
import java.util.Locale;

import app.brix.core.AppearanceSettings;
import unnamed.ComponentActivityBase;
import unnamed.ComposableLambdaImpl;
import unnamed.ComposeContent;
import unnamed.ComposeView;
import unnamed.DarkModeDetector;
import unnamed.EdgeToEdge;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeImpl;
import unnamed.ErrorCallback;
import unnamed.Failure;
import unnamed.InsetsController;
import unnamed.InsetsControllerApi35;
import unnamed.KeyboardController;
import unnamed.AppSettings;
import unnamed.SettingsRepository;
import unnamed.StateValueHolder;
import unnamed.StreamDefaults;
import unnamed.SystemBarStyle;
import unnamed.SystemBarUpdateView;
import unnamed.SystemBarUpdater;
import unnamed.TlsUtils;
import unnamed.ViewTreeLifecycle;
import unnamed.ViewTreeSavedStateRegistry;
import unnamed.ViewTreeViewModelStore;

public final class MainActivity extends ComponentActivityBase {

    /**
     * Shared by every MainActivity instance in the process: null means settings.json has not been
     * read yet, while an empty string means it was read and yielded no language, so later calls
     * skip the file either way.
     */
    public static volatile String cachedLanguageTag;

    /**
     * Holds the data string of the most recent intent, or null when the intent has none; written
     * in onCreate and onNewIntent.
     */
    public final StateValueHolder dataUriState = TlsUtils.newStateHolder(null);
    /**
     * Within this class it becomes true only when a saved bundle carried the landscape flag;
     * onSaveInstanceState writes it back so the choice survives each recreation.
     */
    public boolean landscape;

    /**
     * Wraps the base context in one configured for the saved language before the activity uses it,
     * so resources resolve in that locale.
     */
    @Override
    public final void attachBaseContext(Context base) {
        String tag = cachedLanguageTag;
        if (tag == null) {
            Object result;
            try {
                // Reads settings from settings.json in the app's private files directory.
                SettingsRepository repository = new SettingsRepository(new File(base.getFilesDir(), "settings.json"));
                Object settingsResult = repository.loadSettings();
                AppearanceSettings appearance = null;
                // loadSettings returns either an AppSettings or a Failure, and a Failure counts
                // as no settings.
                AppSettings settings = settingsResult instanceof Failure ? null : (AppSettings) settingsResult;
                if (settings != null) {
                    appearance = settings.appearance;
                }
                result = appearance != null ? appearance.language : null;
            } catch (Throwable th) {
                result = new Failure(th);
            }
            // Any exception while reading becomes a Failure and is folded to null here, then to
            // the empty string below, so an unreadable file leaves the device locale in place.
            if (result instanceof Failure) {
                result = null;
            }
            String lang = (String) result;
            if (lang == null) {
                lang = "";
            }
            cachedLanguageTag = lang;
            tag = cachedLanguageTag;
        }
        // An empty normalized tag skips the block, leaving the base context and the default locale
        // untouched.
        String normalized = StreamDefaults.normalizeLanguage(tag);
        if (normalized.length() != 0) {
            Locale locale = Locale.forLanguageTag(normalized);
            // Locale.setDefault changes the default for the whole process, not only this activity.
            Locale.setDefault(locale);
            // The configuration is copied so the base context's own resources configuration is not
            // changed.
            Configuration config = new Configuration(base.getResources().getConfiguration());
            config.setLocale(locale);
            Context forLocale = base.createConfigurationContext(config);
            base = forLocale;
        }
        // Must receive the possibly wrapped context, or the locale override never reaches the
        // activity.
        super.attachBaseContext(base);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_KEEP_SCREEN_ON
        getWindow().addFlags(128);
        // The status bar style gets zero scrims, while the navigation bar style uses the
        // EdgeToEdge default light and dark scrims.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, new DarkModeDetector((byte) 15));
        SystemBarStyle navigationBarStyle = new SystemBarStyle(EdgeToEdge.defaultLightScrim, EdgeToEdge.defaultDarkScrim,
                new DarkModeDetector((byte) 15));
        View decorView = getWindow().getDecorView();

        // The implementation is picked once per process by SDK level and cached in
        // EdgeToEdge.impl; for example API 33 selects EdgeToEdgeApi30 and API 35 or higher selects
        // EdgeToEdgeApi35.
        EdgeToEdgeBase impl = EdgeToEdge.impl;
        if (impl == null) {
            int i = Build.VERSION.SDK_INT;
            if (i >= 35) {
                impl = new EdgeToEdgeApi35();
            } else if (i >= 30) {
                impl = new EdgeToEdgeApi30();
            } else {
                impl = new EdgeToEdgeBase();
            }
            EdgeToEdge.impl = impl;
        }
        SystemBarUpdater update = new SystemBarUpdater(impl, statusBarStyle, navigationBarStyle, this, decorView);
        ViewGroup viewGroup = (ViewGroup) decorView;
        // The hidden update view is added only once per window
        boolean alreadyAdded = false;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            // A null child for an index below the child count is reported as
            // IndexOutOfBoundsException.
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeToEdgeImpl) {
                alreadyAdded = true;
                break;
            }
        }
        if (!alreadyAdded) {
            Context context = viewGroup.getContext();
            // The added view is GONE and skips drawing; it only carries the updater and is tagged
            // with the chosen implementation.
            View enforcedView = new SystemBarUpdateView(update, context);
            enforcedView.setTag(impl);
            enforcedView.setVisibility(8);
            enforcedView.setWillNotDraw(true);
            viewGroup.addView(enforcedView);
        }
        // Applies the bar styles right away instead of waiting for the hidden view.
        update.run();
        Window window = getWindow();
        impl.configureWindow(window);
        // Lets the content draw under the system bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        Window controllerWindow = getWindow();
        KeyboardController keyboardController = new KeyboardController(getWindow().getDecorView());
        // API 30 and higher get variant 1, which holds a platform WindowInsetsController; older
        // levels get variant 0, which works through system UI flags.
        int sdk = Build.VERSION.SDK_INT;
        InsetsController insetsController;
        if (sdk >= 35) {
            insetsController = new InsetsControllerApi35(controllerWindow, keyboardController, (byte) 1);
        } else if (sdk >= 30) {
            insetsController = new InsetsController(controllerWindow, keyboardController, (byte) 1);
        } else {
            insetsController = new InsetsController(controllerWindow, keyboardController, (byte) 0);
        }
        byte variant = insetsController.variant;
        Object controller = insetsController.controller;
        switch (variant) {
            case 0:
                // Before API 30 the bar types are hidden one at a time through system UI flags
                for (int type = 1; type <= 512; type <<= 1) {
                    if ((0x207 & type) != 0) {
                        if (type != 1) {
                            if (type != 2) {
                                if (type == 8) {
                                    ((KeyboardController) ((KeyboardController) controller).delegate).hide();
                                }
                            } else {
                                insetsController.setSystemUiFlag(2);
                            }
                        } else {
                            insetsController.setSystemUiFlag(4);
                        }
                    }
                }
                break;
            default:
                ((WindowInsetsController) controller).hide(519);
                break;
        }
        // Runs on both variants, after the bars are hidden.
        insetsController.applySystemBarsBehavior();

        Intent intent = getIntent();
        // A null intent stores null.
        dataUriState.setValue(intent != null ? intent.getDataString() : null);

        // A fresh start, or a saved bundle without the flag, leaves the requested orientation and
        // landscape unchanged.
        if (savedInstanceState != null && savedInstanceState.getBoolean("brix.landscape")) {
            // SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            setRequestedOrientation(6);
            landscape = true;
        }

        ComposableLambdaImpl content = new ComposableLambdaImpl(610874934, true,
                new ErrorCallback(this, (byte) 16));
        ViewGroup.LayoutParams layoutParams = ComposeContent.layoutParams;
        // Looks for a ComposeView already placed as the first child of the content container.
        View existingChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existing = existingChild instanceof ComposeView ? (ComposeView) existingChild : null;
        // An existing ComposeView only has its content replaced, and the method returns before the
        // owner tags and setContentView.
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View ownerView = getWindow().getDecorView();
        // Each owner tag is set on the decor view only when no owner is found, so an existing
        // owner is never overwritten; all three are set before setContentView attaches the
        // ComposeView.
        if (ViewTreeLifecycle.findOwner(ownerView) == null) {
            ownerView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStore.findOwner(ownerView) == null) {
            ownerView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistry.findOwner(ownerView) == null) {
            ownerView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, layoutParams);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the launching one.
        setIntent(intent);
        // Updating the state pushes the new data string to the Compose content without recreating
        // the activity.
        dataUriState.setValue(intent.getDataString());
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate checks when restoring.
        outState.putBoolean("brix.landscape", landscape);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The lifecycle callbacks log at warning level under the tag BrixLifecycle.
        Log.w("BrixLifecycle", "onResume");
    }

    @Override
    public final void onPause() {
        super.onPause();
        Log.w("BrixLifecycle", "onPause");
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.w("BrixLifecycle", "onWindowFocusChanged hasFocus=" + hasFocus);
    }
}
