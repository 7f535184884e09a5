/*
 * A single shared function reference: invoking it with a MatchResultHolder returns that holder's
 * next(). The getClass call throws NullPointerException on a null argument before next is reached.
 */
package unnamed;

public final class MatchResultNextRef extends ComposableBase implements Callback0 {
    public static final MatchResultNextRef INSTANCE = new MatchResultNextRef(1, MatchResultHolder.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    public MatchResultNextRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object self) {
        MatchResultHolder h = (MatchResultHolder) self;
        ((MatchResultHolder) h).getClass();
        return ((MatchResultHolder) h).next();
    }
}
