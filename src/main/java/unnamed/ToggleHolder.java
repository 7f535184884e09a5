package unnamed;

/**
 * Whether a menu is shown (MutableTransitionState): selected is where it is going (expanded or
 * not), enabled whether it is still on screen; the menu's content brings enabled in line.
 */
public final class ToggleHolder {
    public final StateValueHolder selected;
    public final StateValueHolder enabled;

    public ToggleHolder(Boolean initial) {
        this.selected = StateFactory.mutableStateOf(initial);
        this.enabled = StateFactory.mutableStateOf(initial);
    }
}
