package unnamed;

/** The readiness a selectable socket currently waits for; h turns one interest on or off. */
public interface hx2 {
    void h(gx2 interest, boolean state);
}
