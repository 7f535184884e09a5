package unnamed;

/** Something the user does to a component (Interaction): a press, a hover. */
public interface Interaction {
}
