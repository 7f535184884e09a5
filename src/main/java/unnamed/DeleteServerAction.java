package unnamed;

import kotlin.Unit;

/** Confirms the server delete dialog: the server is removed, the dialog closes, the editor goes back. */
public final class DeleteServerAction implements ZeroArgFunction {
    public final StreamSourcesViewModel viewModel;
    public final String serverId;
    public final ZeroArgFunction onNavigateBack;
    public final MutableValue dialog;

    public DeleteServerAction(StreamSourcesViewModel viewModel, String serverId, ZeroArgFunction onNavigateBack, MutableValue dialog) {
        this.viewModel = viewModel;
        this.serverId = serverId;
        this.onNavigateBack = onNavigateBack;
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        viewModel.removeSource(serverId);
        dialog.setValue(Boolean.FALSE);
        onNavigateBack.invoke();
        return Unit.INSTANCE;
    }
}
