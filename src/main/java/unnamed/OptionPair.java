package unnamed;

/** An entry of a settings dropdown: the value it stands for and the label shown for it. */
public final class OptionPair {
    public final Object first;
    public final String second;

    public OptionPair(Object first, String second) {
        this.first = first;
        this.second = second;
    }
}
