package unnamed;

import kotlin.jvm.functions.Function0;

/** Two inputs of a derived state: primary() reads the first, secondary holds the second. */
public final class StatePair {
    public final Function0<?> first;
    public final BooleanState secondary;

    public StatePair(Function0<?> first, BooleanState secondary) {
        this.first = first;
        this.secondary = secondary;
    }

    public Object primary() {
        return first.invoke();
    }
}
