/*
 * Builds, once at class load, an empty vertical measured-page result with zero sizes and an empty
 * item list. It also provides a composable helper that remembers a saveable list scroll state,
 * created through a remembered factory.
 */
package unnamed;

public abstract class ModifierDefaults {

    public static final MeasuredPage emptyResult;

    static {
        MeasureResultStub measureResult = new MeasureResultStub((byte) 1);
        TaskScope scope = TaskScopes.create(EmptyTaskContext.INSTANCE);
        ScreenDensity density = Densities.defaultDensity();
        // The first four constraint arguments are all zero.
        long constraints = LayoutConstraints.create(0, 0, 0, 0, 15);
        emptyResult = new MeasuredPage(null, 0, false, 0.0F, measureResult, 0.0F, false, scope, density, constraints, 0,
                EmptyItemList.INSTANCE, 0, 0, 0, Orientation.Vertical, 0, 0);
    }

    public static final ListScrollState rememberState(Composer composer) {
        Object[] inputs = new Object[0];
        StateSaver saver = ListScrollState.saver;
        // Both checks compare against the constant 0, so the factory is rebuilt only when the
        // composer reports a change or nothing has been remembered yet.
        boolean changed = composer.changed(0) | composer.changed(0);
        Object value = composer.rememberedValue();
        // Sentinels.EMPTY marks the first composition, when no value is stored and the factory
        // must be created and saved.
        if (changed || value == Sentinels.EMPTY) {
            value = new StateFactory((byte) 28);
            composer.updateRememberedValue(value);
        }
        // No inputs are passed, and the result is cast to ListScrollState.
        return (ListScrollState) SaveableRemember.rememberSaveable(inputs, saver, (NoArgFunction) value, composer, 0);
    }
}
