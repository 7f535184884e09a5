package unnamed;

/** The state of a panel shown by {@link PanelKt#panel}: whether it is open. */
public interface PanelState {
    boolean isOpen();
}
