package unnamed;

import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

/** The step from a view parent to its own parent, for walking up a view tree. */
public final class ParentSteps implements Function1<Object, Object> {
    public static final ParentSteps NEXT = new ParentSteps();

    private ParentSteps() {
    }

    @Override
    public Object invoke(Object parent) {
        return ((ViewParent) parent).getParent();
    }
}
