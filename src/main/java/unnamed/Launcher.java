package unnamed;

/**
 * Launches a contract from the activity and hands the result to the callback. For the
 * permissions contract the input is the permission names and the result a map from each to
 * whether it is granted.
 */
public final class Launcher extends ClickHandler {
    public final ComponentActivityBase activity;
    public final ResultContract contract;
    public Action1 callback;

    public Launcher(ComponentActivityBase activity, ResultContract contract, Action1 callback) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        if (contract.kind != 1) {
            throw new IllegalStateException("unknown contract " + contract.kind);
        }
        activity.requestPermissionsFor((String[]) input, result -> callback.invoke(result));
    }

    @Override
    public void k0(Object input) {
        launch(input);
    }
}
