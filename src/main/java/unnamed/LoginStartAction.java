package unnamed;

import kotlin.Unit;

/** Starts the Kick login in the browser for the app configured in the settings. */
public final class LoginStartAction implements ZeroArgFunction {
    public final StreamSourcesViewModel viewModel;
    public final KickAuthClient client;
    public final String clientId;
    public final byte kind;

    public LoginStartAction(StreamSourcesViewModel viewModel, KickAuthClient client, String clientId, byte kind) {
        this.viewModel = viewModel;
        this.client = client;
        this.clientId = clientId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        client.login(((AppSettings) viewModel.stateFlow.getValue()).kick);
        return Unit.INSTANCE;
    }
}
