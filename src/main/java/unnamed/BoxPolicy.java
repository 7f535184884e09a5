package unnamed;

import java.util.List;

/** The measure policy of a box, under the name the page strip uses: it measures like BoxMeasurePolicy. */
public final class BoxPolicy implements LayoutNode.MeasurePolicy {
    public final BoxMeasurePolicy policy;

    public BoxPolicy(BoxMeasurePolicy policy) {
        this.policy = policy;
    }

    @Override
    public MeasureResult measure(LazyMeasureScope scope, List<Measurable> measurables, long constraints) {
        return policy.measure(scope, measurables, constraints);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoxPolicy && ((BoxPolicy) o).policy.equals(policy);
    }

    @Override
    public int hashCode() {
        return policy.hashCode();
    }
}
