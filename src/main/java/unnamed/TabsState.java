package unnamed;

/** Which tab of a tab row is selected. */
public final class TabsState {
    public int selected;

    public TabsState(int selected) {
        this.selected = selected;
    }
}
