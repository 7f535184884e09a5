package unnamed;

/** A state flow shared between collectors (an {@link Indicator} under the name its collect state machine uses). */
public class SharedStateFlow extends Indicator {
    public SharedStateFlow(Object initialValue) {
        super(initialValue);
    }
}
