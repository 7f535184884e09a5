package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.CollectionToArray;

/**
 * Collection-to-array copies, a sorted-key search, limb copies, view model creation and the mic
 * routes; also UI members: the outlined text field, lazy lists, dropdown menu parts and the
 * camera capabilities.
 */
public final class CameraHelpersKt {
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    private CameraHelpersKt() {
    }

    public static Object[] collectionToArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    /** The elements in array when they fit (null after the last), else in a new array of its type. */
    public static Object[] collectionToArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    public static Object[] toArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] toArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    /** Index of key among the sorted first size keys, or the complement of its insertion point. */
    public static int binarySearch(int size, long key, long[] keys) {
        return ArraySearch.binarySearch(size, key, keys);
    }

    /** Copies the 9 limbs of a 571-bit field element into table at offset. */
    public static void copyLimbs(int offset, long[] limbs, long[] table) {
        System.arraycopy(limbs, 0, table, offset, 9);
    }

    /** A new instance of modelClass made with its public no-argument constructor. */
    public static BaseViewModel newViewModel(Class modelClass) {
        try {
            return (BaseViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    /**
     * The product names of the input devices that a mic route can use (none for AUTO); the
     * built-in mics of one position are told apart by their address ("bottom", "back", "top").
     */
    public static List<String> resolveRoutes(Context context, AudioRoute route) {
        List<String> names = new ArrayList<>();
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (route == AudioRoute.AUTO || manager == null) {
            return names;
        }
        String position = route == AudioRoute.BUILTIN_BOTTOM ? "bottom" : route == AudioRoute.BUILTIN_BACK ? "back"
                : route == AudioRoute.BUILTIN_TOP ? "top" : null;
        for (AudioDeviceInfo device : manager.getDevices(AudioManager.GET_DEVICES_INPUTS)) {
            int type = device.getType();
            boolean matches;
            switch (route) {
                case WIRED:
                    matches = type == AudioDeviceInfo.TYPE_WIRED_HEADSET;
                    break;
                case BLUETOOTH:
                    matches = type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO;
                    break;
                case USB:
                    matches = type == AudioDeviceInfo.TYPE_USB_DEVICE || type == AudioDeviceInfo.TYPE_USB_HEADSET;
                    break;
                default:
                    matches = type == AudioDeviceInfo.TYPE_BUILTIN_MIC
                            && (position == null || device.getAddress().toLowerCase(java.util.Locale.ROOT).contains(position));
            }
            if (matches) {
                names.add(String.valueOf(device.getProductName()));
            }
        }
        return names;
    }

    /**
     * The outlined text field (value, onValueChange, modifier, enabled, textStyle, label,
     * placeholder, leadingIcon, supportingText, isError, visualTransformation, keyboardOptions,
     * keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, composer,
     * changed, changed1, defaults); see {@link OutlinedTextFields#textField}.
     */
    public static void textField(String value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object supportingText, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object interactionSource, Object shape, Object composer, int changed, int changed1, int defaults) {
        OutlinedTextFields.textField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon,
                supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                interactionSource, shape, composer, changed, changed1, defaults);
    }

    /** Same as {@link #textField}. */
    public static void i(String value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object supportingText, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object interactionSource, Object shape, Object composer, int changed, int changed1, int defaults) {
        OutlinedTextFields.textField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon,
                supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                interactionSource, shape, composer, changed, changed1, defaults);
    }

    /**
     * A lazy column whose content fills a {@link ScreenRoute} (modifier, state, contentPadding,
     * verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscroll,
     * content); see {@link Card#card}.
     */
    public static void Card(Object modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Object content,
            Object composer, int changed, int defaults) {
        Card.card(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
                overscroll, content, composer, changed, defaults);
    }

    /** A lazy column whose content fills a list scope with items; the arguments are those of {@link #Card}. */
    public static void card(Object modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Object content,
            Object composer, int changed, int defaults) {
        SettingsWidgets.lazyList(modifier, contentPadding, verticalArrangement, horizontalAlignment, content, false,
                Composer.of(composer));
    }

    /** Same as {@link #card}. */
    public static void g(Object modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Object content,
            Object composer, int changed, int defaults) {
        SettingsWidgets.lazyList(modifier, contentPadding, verticalArrangement, horizontalAlignment, content, false,
                Composer.of(composer));
    }

    /**
     * A lazy row (modifier, state, contentPadding, horizontalArrangement, verticalAlignment,
     * flingBehavior, userScrollEnabled, overscroll, content): the items side by side, scrolling
     * sideways.
     */
    public static void outlinedButton(Object modifier, Object state, Object contentPadding, Object horizontalArrangement,
            Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Object content,
            Object composer, int changed) {
        SettingsWidgets.lazyList(modifier, contentPadding, horizontalArrangement, verticalAlignment, content, true,
                Composer.of(composer));
    }

    /**
     * A dropdown menu's panel (modifier, expanded state, transform origin, scroll, shape,
     * containerColor, elevation, content): the items in a column in the shape and colour.
     */
    public static void content(Object modifier, Object expandedState, Object transformOrigin, Object scroll, Reference shape,
            long containerColor, float elevation, Object content, Object composer, int changed) {
        SettingsWidgets.menuPanel(modifier, shape, containerColor, elevation, content, Composer.of(composer), changed);
    }

    /**
     * A container that follows a focus state (state, modifier, onClick, onActive, onInactive,
     * content); see {@link SettingsWidgets#focusBox}.
     */
    public static void Content(Snapshot state, Object modifier, Object onClick, Object onActive, Object onInactive, Object content,
            Object composer, int changed) {
        SettingsWidgets.focusBox(state, modifier, onClick, onActive, onInactive, content, Composer.of(composer), changed);
    }

    /** A dropdown menu item (text, onClick, modifier, enabled, colors, contentPadding). */
    public static void render(Object text, Object onClick, Object modifier, boolean enabled, SixLongs colors, Object contentPadding,
            Object composer, int changed) {
        SettingsWidgets.menuItem(text, onClick, modifier, enabled, colors, contentPadding, Composer.of(composer), changed);
    }


    /** What the device's cameras and encoders can do, probed once per composition. */
    public static CameraCapabilities getCapabilities(Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.EMPTY) {
            slot = CameraCapabilities.probe((Context) composer.consume(AndroidLocals.context));
            composer.updateRememberedValue(slot);
        }
        return (CameraCapabilities) slot;
    }
}
