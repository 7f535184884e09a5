package unnamed;

/**
 * The initial states of the onboarding wizard's saved drafts; kind picks which: 11 the step shown
 * (first step), 12 to 14 the server name, URL and stream key drafts, 15 the server card's show-key
 * flag, 16 the import card's link text.
 */
public final class StateInitializer implements Action0 {
    public final byte kind;

    public StateInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                return new IntState(0);
            case 15:
                return StateFactory.mutableStateOf(Boolean.FALSE);
            default:
                return StateFactory.mutableStateOf("");
        }
    }
}
