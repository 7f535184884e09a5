/*
 * Replays Dispatcher.render with a captured state, content and modifier each time a composer is
 * passed in.
 */
package unnamed;

/**
 * Re-invokes the captured content with the given composer and updated change flags.
 */
public final class ComposeLambdaInvoker implements Invokable2 {
    public final ContextElementBase state;
    public final AlignmentStrategy content;
    public final ValueProvider modifier;
    public final short flags;

    public ComposeLambdaInvoker(ContextElementBase state, AlignmentStrategy content, ValueProvider modifier, int flags) {
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        // Stored as a short, so only the low 16 bits of the given int survive.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerState composer = (ComposerState) obj;
        ((Integer) obj2).intValue();
        // The second argument is unboxed but unused; flags 2 become 3 before changedFlags.
        int iC = Bits.changedFlags(flags | 1);
        Dispatcher.render(state, content, modifier, composer, iC);
        return UnitValue.INSTANCE;
    }
}
