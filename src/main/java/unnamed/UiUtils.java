package unnamed;

import android.os.Bundle;

/** Helpers the renamer gathered under one name. */
public final class UiUtils {
    private UiUtils() {
    }

    public static String stringResource(int id, Object composer) {
        return StringResources.stringResource(id, composer);
    }

    public static NodeCoordinator requireCoordinator(Object node, int kind) {
        return SizeModifiers.requireCoordinator(node, kind);
    }

    public static <T> T popLast(ObjectVector vector) {
        return SizeModifiers.popLast(vector);
    }

    public static int coerceIn(Integer value, int min, int max) {
        return MathUtils.clamp(value, min, max);
    }

    public static Bundle bundleOf(Object[] pairs) {
        return BundleFactory.create(pairs);
    }

    /** Composes content with the content value and text style provided (ProvideContentColorTextStyle). */
    public static void provideContent(long value, TextStyle style, Object content, Object composer, int changed) {
        ComposeStates.provideLocalContent(value, style, content, (Composer) composer, changed);
    }
}
