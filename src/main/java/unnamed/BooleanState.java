package unnamed;

/** The mutable state type most composables hold; {@link StateValueHolder} is its implementation. */
public class BooleanState extends ValueState {
    BooleanState(Object value) {
        super(value);
    }
}
