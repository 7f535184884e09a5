package unnamed;

/**
 * Launches a contract from the activity and hands the result to the callback. For the
 * permissions contract the input is the permission names and the result a map from each to
 * whether it is granted; for the document contract (kind 2) the MIME types and the picked URI.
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
        if (contract.kind == 2) {
            // OpenDocument: the input is the MIME types, the result the picked document's URI (null if none).
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_OPEN_DOCUMENT)
                    .addCategory(android.content.Intent.CATEGORY_OPENABLE).setType("*/*")
                    .putExtra(android.content.Intent.EXTRA_MIME_TYPES, (String[]) input);
            activity.launchForResult(intent, (code, data) -> callback.invoke((Integer) code == android.app.Activity.RESULT_OK
                    && data != null ? ((android.content.Intent) data).getData() : null));
            return;
        }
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
