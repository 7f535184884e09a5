package unnamed;

/** The interaction that ends an earlier one normally (value is the interaction it ends), e.g. a press released. */
public final class ReadableFlowValue implements Element {
    public final Object value;

    public ReadableFlowValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Release(press=" + value + ")";
    }
}
