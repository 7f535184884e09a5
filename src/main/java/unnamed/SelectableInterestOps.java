package unnamed;

/** The readiness a selectable socket currently waits for; h turns one interest on or off. */
public interface SelectableInterestOps {
    void h(SelectInterest interest, boolean state);
}
