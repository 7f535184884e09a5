package unnamed;

import kotlin.Unit;

/**
 * Confirms the onboarding import dialog: the link's configuration replaces the server and
 * profile selection, then the dialog closes.
 */
public final class ImportActionLambda implements Action0 {
    public final StreamSourcesViewModel viewModel;
    public final ImportRequest request;
    public final MutableValue requestState;
    public final byte kind;

    public ImportActionLambda(StreamSourcesViewModel viewModel, ImportRequest request, MutableValue requestState, byte kind) {
        this.viewModel = viewModel;
        this.request = request;
        this.requestState = requestState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.mergeImported(request.config);
        requestState.setValue(null);
        return Unit.INSTANCE;
    }
}
