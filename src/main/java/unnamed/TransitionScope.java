package unnamed;

/** The scope the transition specs of animated content are chosen in: the states it goes between. */
public interface TransitionScope {
    Object getInitialState();

    Object getTargetState();
}
