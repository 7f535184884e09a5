package unnamed;

import kotlin.Unit;

/** Selects the quality preset at index on the onboarding quality step. */
public final class PresetSelectLambda implements Action0 {
    public final int index;
    public final IntState selection;

    public PresetSelectLambda(int index, IntState selection) {
        this.index = index;
        this.selection = selection;
    }

    @Override
    public Object invoke() {
        selection.setInt(index);
        return Unit.INSTANCE;
    }
}
