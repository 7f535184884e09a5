package unnamed;

/** A node's coordinator as a focusable node asks it: W0 is the last node of its chain. */
public interface TailNodeCoordinator {
    Node W0();
}
