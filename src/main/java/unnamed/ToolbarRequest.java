package unnamed;

import kotlin.jvm.functions.Function0;

/** What a floating text toolbar offers: copy, paste, cut and select all, each null when not offered. */
public final class ToolbarRequest implements ActionSession {
    public final Function0<?> onCopy;
    public final Function0<?> onPaste;
    public final Function0<?> onCut;
    public final Function0<?> onSelectAll;

    public ToolbarRequest(Function0<?> onCopy, Function0<?> onPaste, Function0<?> onCut, Function0<?> onSelectAll) {
        this.onCopy = onCopy;
        this.onPaste = onPaste;
        this.onCut = onCut;
        this.onSelectAll = onSelectAll;
    }
}
