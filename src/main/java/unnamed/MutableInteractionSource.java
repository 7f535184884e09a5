package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * A source a component's interactions are emitted to (MutableInteractionSource). Invoked with an
 * InteractionList it starts recording into that list; invoked with an interaction it adds it to
 * every list recording.
 */
public final class MutableInteractionSource implements InteractionSource {
    private final ArrayList<InteractionList> collectors = new ArrayList<>();

    @Override
    public Object invoke(Object arg) {
        if (arg instanceof InteractionList) {
            if (!collectors.contains(arg)) {
                collectors.add((InteractionList) arg);
            }
        } else {
            for (InteractionList list : collectors) {
                list.add(arg);
            }
        }
        return Unit.INSTANCE;
    }
}
