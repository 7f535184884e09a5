package unnamed;

import kotlin.jvm.functions.Function0;

/** The state behind a draggable control's content: callback runs when a drag of it ends (onValueChangeFinished). */
public class ContentSource {
    public Function0<?> callback;

    public ContentSource(Function0<?> callback) {
        this.callback = callback;
    }
}
