package unnamed;

import kotlin.jvm.functions.Function1;

/** The step of a sequence of regex matches: gives the match after the given one, or null. */
public final class MatchLambdas implements Function1<Object, Object> {
    public static final MatchLambdas NEXT = new MatchLambdas();

    private MatchLambdas() {
    }

    @Override
    public Object invoke(Object match) {
        return ((MatchResultHolder) match).next();
    }
}
