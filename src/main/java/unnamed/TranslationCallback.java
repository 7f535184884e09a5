/*
 * Responds to the platform's view translation requests by switching the current semantics nodes of
 * an AndroidComposeView between original and substituted text. Each method records the new
 * translate status on the view's ContentCaptureManager, then walks that manager's current node
 * map. It invokes a node's text substitution action where its isShowingTextSubstitution property
 * matches the request. All three methods return true on every path.
 */
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

public final class TranslationCallback implements ViewTranslationCallback {
    public static final TranslationCallback INSTANCE = new TranslationCallback();

    /**
     * Clears the substitution on every node that has any isShowingTextSubstitution value, true or
     * false, by calling its clearTextSubstitution action with no argument.
     */
    public final boolean onClearTranslation(View view) {
        // The view must be an AndroidComposeView; any other View fails the cast.
        view.getClass();
        ContentCaptureManager manager = ((AndroidComposeView) view).getContentCaptureManager$ui();
        manager.getClass();
        manager.translateStatus = TranslateStatus.SHOW_ORIGINAL;
        NodeMap nodes = manager.currentNodes();
        // The node map keeps values in groups of eight slots with one metadata long per group, so
        // slot i3 of group i is values[i * 8 + i3].
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        // length is the index of the last metadata long visited, one before the final long; a map
        // with fewer than two longs is not scanned.
        int length = metadata.length - 2;
        if (length >= 0) {
            for (int i = 0; i <= length; i++) {
                long j = metadata[i];
                // only groups that hold at least one occupied slot are scanned
                if (((~j << 7) & j & 0x8080808080808080L) != -9187201950435737472L) {
                    // Eight slots are read per group except when i equals length: then the shifted
                    // term is 1 and only seven are read, while for i < length the difference is
                    // negative and the term is 0.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A slot counts as filled when its low metadata byte is below 128;
                        // shifting j right by 8 moves the next slot's byte into place.
                        if ((255 & j) < 128) {
                            TargetHolder properties = ((NodeEntry) values[(i << 3) + i3]).node.semantics.properties;
                            if (properties.getOrNull(SemanticsKeys.isShowingTextSubstitution) != null) {
                                ActionEntry entry = (ActionEntry) properties.getOrNull(SemanticsActionKeys.clearTextSubstitution);
                                if (entry != null) {
                                    ZeroArgFunction callback = (ZeroArgFunction) entry.callback;
                                    if (callback != null) {
                                        callback.invoke();
                                    }
                                }
                            }
                        }
                        j >>= 8;
                    }
                    // A group read with fewer than eight slots is the last one, so the scan ends
                    // there.
                    if (i2 != 8) {
                        return true;
                    }
                }
                if (i == length) {
                    return true;
                }
            }
        }
        return true;
    }

    /**
     * Asks nodes currently showing substituted text (flag true) to show the original by passing
     * FALSE to showTextSubstitution; nodes with a false flag or none are skipped.
     */
    public final boolean onHideTranslation(View view) {
        view.getClass();
        ContentCaptureManager manager = ((AndroidComposeView) view).getContentCaptureManager$ui();
        manager.getClass();
        manager.translateStatus = TranslateStatus.SHOW_ORIGINAL;
        NodeMap nodes = manager.currentNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int length = metadata.length - 2;
        if (length >= 0) {
            for (int i = 0; i <= length; i++) {
                long j = metadata[i];
                if (((~j << 7) & j & 0x8080808080808080L) != -9187201950435737472L) {
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((255 & j) < 128) {
                            TargetHolder properties = ((NodeEntry) values[(i << 3) + i3]).node.semantics.properties;
                            if (ObjectsUtil.areEqual(properties.getOrNull(SemanticsKeys.isShowingTextSubstitution), Boolean.TRUE)) {
                                ActionEntry entry = (ActionEntry) properties.getOrNull(SemanticsActionKeys.showTextSubstitution);
                                if (entry != null) {
                                    Callback0 callback = (Callback0) entry.callback;
                                    if (callback != null) {
                                        callback.invoke(Boolean.FALSE);
                                    }
                                }
                            }
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        return true;
                    }
                }
                if (i == length) {
                    return true;
                }
            }
        }
        return true;
    }

    /**
     * Mirror of onHideTranslation: nodes whose flag is false get TRUE, and the status becomes
     * SHOW_TRANSLATED.
     */
    public final boolean onShowTranslation(View view) {
        view.getClass();
        ContentCaptureManager manager = ((AndroidComposeView) view).getContentCaptureManager$ui();
        manager.getClass();
        manager.translateStatus = TranslateStatus.SHOW_TRANSLATED;
        NodeMap nodes = manager.currentNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int length = metadata.length - 2;
        if (length >= 0) {
            for (int i = 0; i <= length; i++) {
                long j = metadata[i];
                if (((~j << 7) & j & 0x8080808080808080L) != -9187201950435737472L) {
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((255 & j) < 128) {
                            TargetHolder properties = ((NodeEntry) values[(i << 3) + i3]).node.semantics.properties;
                            if (ObjectsUtil.areEqual(properties.getOrNull(SemanticsKeys.isShowingTextSubstitution), Boolean.FALSE)) {
                                ActionEntry entry = (ActionEntry) properties.getOrNull(SemanticsActionKeys.showTextSubstitution);
                                if (entry != null) {
                                    Callback0 callback = (Callback0) entry.callback;
                                    if (callback != null) {
                                        callback.invoke(Boolean.TRUE);
                                    }
                                }
                            }
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        return true;
                    }
                }
                if (i == length) {
                    return true;
                }
            }
        }
        return true;
    }
}
