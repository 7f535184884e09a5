package unnamed;

/**
 * A merged effect picked by kind. Kind 0 hands the interaction source the list its interactions
 * are recorded in (the source is a function of that list).
 */
public final class CollectInteractionsEffect implements EffectBlock {
    public final InteractionSource source;
    public final InteractionList interactions;
    public final byte kind;

    public CollectInteractionsEffect(InteractionSource source, InteractionList interactions, Object continuation, byte kind) {
        this.source = source;
        this.interactions = interactions;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind != 0) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        source.invoke(interactions);
        return kotlin.Unit.INSTANCE;
    }
}
