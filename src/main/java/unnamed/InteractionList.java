package unnamed;

import java.util.ArrayList;

/** The interactions going on with a component, latest last (a snapshot state list of Interaction). */
public final class InteractionList extends ArrayList<Object> {
}
