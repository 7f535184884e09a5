package unnamed;

/** A restored int-valued text attribute (a text decoration mask). */
public final class IntWrapper {
    public final int value;

    public IntWrapper(Integer value) {
        this.value = value;
    }
}
