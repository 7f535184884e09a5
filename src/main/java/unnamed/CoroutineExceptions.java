package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Reports an uncaught coroutine failure to the context's exception handler (kotlinx
 * handleCoroutineException). Also UI members: modifier materializing, page top bars, section
 * titles and the widget row.
 */
public class CoroutineExceptions {
    public CoroutineExceptions() {
    }

    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** The modifier as a layout node keeps it (materializeModifier). */
    public static Modifier materialize(Composer composer, ContextElementBase modifier) {
        return Materializer.materialize(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, ContextElementBase modifier) {
        return Materializer.materialize(composer, modifier);
    }

    public static Modifier F0(Composer composer, ContextElementBase modifier) {
        return Materializer.materialize(composer, modifier);
    }

    /** A settings page's top bar (title, onBack, composer, changed, defaults): the back arrow and the title. */
    public static void showTitled(String title, ZeroArgFunction onBack, Composer composer, int changed, int defaults) {
        SettingsWidgets.titledBar(title, onBack, composer, changed, defaults);
    }

    /** Same as {@link #showTitled}; the restart of a top bar comes here. */
    public static void handle(String title, ZeroArgFunction onBack, Composer composer, int changed, int defaults) {
        SettingsWidgets.titledBar(title, onBack, composer, changed, defaults);
    }

    /** A page title: the section's name and the page's, joined by " · ". */
    public static String joinTitles(int sectionId, int pageId, Composer composer) {
        return StringResources.stringResource(sectionId, composer) + " \u00B7 " + StringResources.stringResource(pageId, composer);
    }

    /** A section title (text, modifier, composer, changed, defaults); defaults bit 2 leaves the modifier out. */
    public static void Title(String text, Object modifier, Composer composer, int changed, int defaults) {
        SettingsWidgets.sectionTitle(text, modifier, composer, changed, defaults);
    }

    /** The padding values a page gets from its scaffold, as its content applies them. */
    public static ContainerScope align(ContainerScope padding) {
        return padding;
    }

    /**
     * A widget of the widgets page (widget, used in a scene, onEnabledChange, onOpen, onPosition,
     * onDelete); see {@link SettingsWidgets#widgetRow}.
     */
    public static void listItemRow(app.brix.core.SceneWidget widget, boolean used, Object onEnabledChange, Object onOpen,
            Object onPosition, Object onDelete, Composer composer, int changed) {
        SettingsWidgets.widgetRow(widget, used, onEnabledChange, onDelete, onPosition, onOpen, composer, changed);
    }

    /** Content kept for one lifecycle owner and key: another owner or key composes it afresh. */
    public static void lifecycleContent(Object lifecycle, Object key, Object content, Composer composer, int changed) {
        SettingsWidgets.keyed(lifecycle, key, content, composer, changed);
    }
}
