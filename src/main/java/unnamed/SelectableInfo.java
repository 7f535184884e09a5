package unnamed;

/** Where a selection starts and ends in one selectable text (SelectableInfo), before any crossing is resolved. */
public final class SelectableInfo {
    public final long selectableId;
    public final int rawStartOffset;
    public final int rawEndOffset;

    public SelectableInfo(long selectableId, int rawStartOffset, int rawEndOffset) {
        this.selectableId = selectableId;
        this.rawStartOffset = rawStartOffset;
        this.rawEndOffset = rawEndOffset;
    }

    @Override
    public String toString() {
        return "SelectionInfo(id=" + selectableId + ", range=(" + rawStartOffset + "-" + rawEndOffset + "))";
    }
}
