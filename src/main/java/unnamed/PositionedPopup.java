package unnamed;

/** A popup that can take a new position provider and work out its position again. */
public interface PositionedPopup {
    void setPositionProvider(Object positionProvider);

    void refreshPosition();
}
