package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import kotlin.Unit;

/** The label of a classification menu item: kind 2 the classification's label, 3 the action's title. */
public final class ClassificationMenuItemLabel implements SuspendFunction2 {
    public final Object source;
    public final byte kind;

    public ClassificationMenuItemLabel(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CharSequence label = kind == 2 ? ((TextClassification) source).getLabel() : ((RemoteAction) source).getTitle();
        Text.text(label == null ? "" : label.toString(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
