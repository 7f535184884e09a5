package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The body of the network priority page (scaffold content, given the scaffold's padding): one
 * row per network with its weight slider and switch. A row's change goes to the view model for
 * the selected stream profile.
 */
public final class PriorityListContent implements Function3<Object, Object, Object, Object> {
    public final Object profile;
    public final List priorities;
    public final int totalWeight;
    public final String selectedKey;
    public final SettingsViewModel viewModel;

    public PriorityListContent(Object profile, List priorities, int totalWeight, String selectedKey, SettingsViewModel viewModel) {
        this.profile = profile;
        this.priorities = priorities;
        this.totalWeight = totalWeight;
        this.selectedKey = selectedKey;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Modifier m = SizeModifiers.padding(SizeModifiers.padding(SettingsComponentsKt.fillWidth(null), (ContainerScope) padding), 16f, 8f);
        SettingsComponentsKt.column(c, m, 8f, () -> {
            for (Object priority : priorities) {
                c.startMovableGroup(1213584810, priority);
                boolean changedPriority = c.changedInstance(priority) | c.changedInstance(priorities);
                Object remembered = c.rememberedValue();
                if (changedPriority || remembered == Composer.EMPTY) {
                    // A slider drag (same enabled state) stays in memory; a switch or the slider's
                    // release (updated null) saves the settings.
                    remembered = (BiCallback) (old, updated) -> {
                        boolean commit = updated == null
                                || ((ConnectionPriority) updated).enabled != ((ConnectionPriority) old).enabled;
                        viewModel.updatePriority(selectedKey, priorities, old, updated == null ? old : updated, commit);
                        return Unit.INSTANCE;
                    };
                    c.updateRememberedValue(remembered);
                }
                LazyFactory.networkPriorityRow((ConnectionPriority) priority, totalWeight, (BiCallback) remembered, c, 0);
                c.endGroup(false);
            }
        });
        return Unit.INSTANCE;
    }
}
