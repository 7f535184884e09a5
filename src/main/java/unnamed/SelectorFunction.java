/*
 * Acts in one of three ways chosen by n. For n 0 and 1 it maps a VisibilityPhase to an alpha or a
 * scale value. For any other n it wraps its three fields in a BoundLambda. first, second and third
 * are cast to EnterSpec, ExitSpec and DefaultTransform only on the n 0 and 1 paths.
 */
package unnamed;

public final class SelectorFunction extends Lambda implements InteractionSource {
    public final byte n;
    public final Object first;
    public final Object second;
    public final Object third;


    public SelectorFunction(Object first, Object second, Object third, byte n) {
        super(1);
        this.n = n;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object state) {
        // n is fixed at construction, so an instance always takes the same branch; the casts below
        // succeed only if the constructor received the matching types for that branch.
        switch(n) {
            case 0: {
                // Ordinal 0 uses the enter fade, or 1.0 when it is absent. Ordinal 1 is always
                // 1.0. Ordinal 2 uses the exit fade, falling back to third's alpha. Any other
                // ordinal reaches Assertions.unreachable.
                switch(((VisibilityPhase)state).ordinal()) {
                    case 0: {
                        Fade fade = ((EnterSpec)first).data.fade;
                        return fade == null ? 1.0f : fade.alpha;
                    }
                    case 1: {
                        return 1.0f;
                    }
                    case 2: {
                        Fade fade = ((ExitSpec)second).data.fade;
                        return fade == null ? ((DefaultTransform)third).alpha : fade.alpha;
                    }
                    default: {
                        Assertions.unreachable();
                        return null;
                    }
                }
            }
            case 1: {
                // Same phase rules as the alpha branch, applied to scale, with third's scale as
                // the fallback for ordinal 2.
                switch(((VisibilityPhase)state).ordinal()) {
                    case 0: {
                        ScaleSpec scale = ((EnterSpec)first).data.scale;
                        return scale == null ? 1.0f : scale.scale;
                    }
                    case 1: {
                        return 1.0f;
                    }
                    case 2: {
                        ScaleSpec scale = ((ExitSpec)second).data.scale;
                        return scale == null ? ((DefaultTransform)third).scale : scale.scale;
                    }
                    default: {
                        Assertions.unreachable();
                        return null;
                    }
                }
            }
            default: {
                // The BoundLambda receives first, second and third in order, with selector byte 0.
                return new BoundLambda((LambdaOwner)first, second, (LambdaArgument)third, (byte) 0);
            }
        }
    }
}
