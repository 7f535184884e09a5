/*
 * Measures the child with the given constraints and lays it out at the child's width and height,
 * except during lookahead when source rejects the current settings state, where it reports 0 by 0.
 * invoke takes the scope, the measurable and the constraints, in that order.
 */
package unnamed;

public final class ActiveStreamCollector extends LayoutPolicyBase implements ComposableFunction {
    public final Callback0 source;
    public final TargetStateTransition settings;

    public ActiveStreamCollector(Callback0 source, TargetStateTransition settings) {
        super(3);
        this.source = source;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LazyMeasureScope scope = (LazyMeasureScope) o;
        PlaceableResult placeable = ((Measurable) o1).measure(((Constraints) o2).value);
        // Width and height packed into one long; zero while looking ahead if the check fails.
        long packed;
        if (scope.isLookingAhead()) {
            Object value = settings.state.getValue();
            // The Boolean returned by source for the state's current value decides between the
            // zero size and the child's size.
            if (!(Boolean) source.invoke(value)) {
                packed = 0L;
            } else {
                packed = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
            }
        } else {
            packed = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
        }
        // The high 32 bits become the width and the masked low 32 bits the height; width 100 and
        // height 50 pack as 100 << 32 | 50, giving x 100 and y 50.
        int x = (int) (packed >> 32);
        int y = (int) (0xffffffffL & packed);
        LayoutMeasure layoutMeasure = new LayoutMeasure(placeable, (byte) 0);
        return scope.layout(x, y, ArrangementSpec.INSTANCE, layoutMeasure);
    }
}
