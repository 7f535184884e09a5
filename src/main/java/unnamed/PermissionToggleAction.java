package unnamed;

import kotlin.Unit;

/**
 * A switch of the Twitch permissions card: kind 0 follows, 1 subscriptions, 2 stream key. The
 * value it is called with becomes that wish in the Twitch settings (asked at the next login).
 */
public final class PermissionToggleAction implements Callback1 {
    public final StreamSourcesViewModel viewModel;
    public final ConnectionState twitch;
    public final byte kind;

    public PermissionToggleAction(StreamSourcesViewModel viewModel, ConnectionState twitch, byte kind) {
        this.viewModel = viewModel;
        this.twitch = twitch;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        boolean on = (Boolean) value;
        ConnectionState t = twitch;
        viewModel.setAdvanced(new ConnectionState(t.accessToken, t.refreshToken, t.expiresAtMs, t.userId, t.login, t.grantedScopes,
                kind == 0 ? on : t.wantFollows, kind == 1 ? on : t.wantSubs, kind == 2 ? on : t.wantStreamKey));
        return Unit.INSTANCE;
    }
}
