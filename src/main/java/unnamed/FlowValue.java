package unnamed;

/** The interaction that cancels an earlier one (value is the interaction it ends), e.g. a drag cancelled before it finished. */
public final class FlowValue implements Element {
    public final Object value;

    public FlowValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Cancel(start=" + value + ")";
    }
}
