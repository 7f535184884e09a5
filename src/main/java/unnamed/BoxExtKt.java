package unnamed;

import kotlin.Unit;

/** Box helpers: the box measure policy under its LayoutPolicy name, and Box(modifier) with no content. */
public final class BoxExtKt {
    private BoxExtKt() {
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static LayoutPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return new Policy(BoxLayout.policy((AlignmentStrategy) alignment, propagateMinConstraints));
    }

    /** A box policy, equal to another of the same alignment so recomposition keeps the node's. */
    static final class Policy implements LayoutPolicy {
        final BoxMeasurePolicy policy;

        Policy(BoxMeasurePolicy policy) {
            this.policy = policy;
        }

        @Override
        public MeasureResult measure(LazyMeasureScope scope, java.util.List<Measurable> measurables, long constraints) {
            return policy.measure(scope, measurables, constraints);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Policy && ((Policy) other).policy.alignment.equals(policy.alignment)
                    && ((Policy) other).policy.propagateMinConstraints == policy.propagateMinConstraints;
        }

        @Override
        public int hashCode() {
            return policy.alignment.hashCode() * 31 + Boolean.hashCode(policy.propagateMinConstraints);
        }
    }

    /** Box(modifier): a node that takes the modifier's size and draws what the modifier draws. */
    public static void box(ContextElementBase modifier, Object composer, int changed) {
        Composer c = Composer.of(composer);
        c.startRestartGroup(-211209833);
        Text.emit(c, modifier == null ? EmptyModifier.INSTANCE : modifier);
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (nc, ignored) -> {
                box(modifier, nc, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
