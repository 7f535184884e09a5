package unnamed;

/**
 * A transition between states (Compose's Transition) as its users see it: state holds the state
 * it is going to; a(target, composer, changed) animates it to target from composition.
 */
public abstract class TargetStateTransition {
    public ReadableValue state;

    public abstract void a(Object targetState, Composer composer, int changed);
}
