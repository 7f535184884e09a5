package unnamed;

/** The end of a hover: the pointer left the component. */
public final class SideEnd {
    public final SideStart start;

    public SideEnd(SideStart start) {
        this.start = start;
    }
}
