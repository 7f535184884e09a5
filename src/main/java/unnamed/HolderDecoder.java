package unnamed;

/** A model loader that serves the models of one holder. */
public final class HolderDecoder implements ResourceDecoder {
    public final ValueHolder3 holder;

    public HolderDecoder(ValueHolder3 holder) {
        this.holder = holder;
    }
}
