/*
 * Builds the channel setup list when applied to a lazy list scope. It appends a leading item, a
 * channel panel, a permissions section, an optional stream-key block, a trailing item and a
 * footer, in that order. The constructor captures every state, repository and context the items
 * use. apply wraps each content object in a Provider before adding it.
 */
package unnamed;

import android.content.Context;

public final class ChannelSetupAction implements Function {
    public final ConnectionState info;
    public final StreamSourcesViewModel viewModel;
    public final SyncRepository repository;
    public final Context context;
    public final ReadableValue readableValue;
    public final BooleanState permissionState;
    public final TaskScope scope;
    public final BooleanState streamKeyState;

    public ChannelSetupAction(ConnectionState info, StreamSourcesViewModel viewModel, SyncRepository repository, Context context, ReadableValue readableValue, BooleanState permissionState, TaskScope scope, BooleanState streamKeyState) {
        this.info = info;
        this.viewModel = viewModel;
        this.repository = repository;
        this.context = context;
        this.readableValue = readableValue;
        this.permissionState = permissionState;
        this.scope = scope;
        this.streamKeyState = streamKeyState;
    }

    @Override
    public final Object apply(Object value) {
        Provider provider;
        // The argument must be a LazyItemList; any other type throws ClassCastException before
        // anything is added.
        LazyItemList lazyListScope = (LazyItemList) value;
        LazyItemList.addItem(lazyListScope, Dispatcher.leadingItem);
        ConnectionState info = this.info;
        SyncRepository repository = this.repository;
        Context context = this.context;
        ReadableValue readableValue = this.readableValue;
        ChannelPanel channelPanel = new ChannelPanel(repository, info, context, readableValue, (byte) 1);
        // Each Provider pairs a fixed integer key with its content, so each item is added under
        // the same key on every call.
        LazyItemList.addItem(lazyListScope, new Provider(-1420740597, true, channelPanel));
        StreamSourcesViewModel viewModel = this.viewModel;
        PermissionsComposable permissionsComposable = new PermissionsComposable(viewModel, this.permissionState, info, (byte) 0);
        LazyItemList.addItem(lazyListScope, new Provider(-1555323286, true, permissionsComposable));
        // The stream-key block needs both a logged-in connection and the stream-key read scope
        // among grantedScopes. Otherwise the list goes straight from the permissions section to
        // the trailing item.
        if (info.isLoggedIn() && info.grantedScopes.contains("channel:read:stream_key")) {
            BooleanState streamKeyState = this.streamKeyState;
            StreamKeyComposable streamKeyComposable = new StreamKeyComposable(this.scope, viewModel, streamKeyState, (byte) 1);
            LazyItemList.addItem(lazyListScope, new Provider(-188001433, true, streamKeyComposable));
            Boolean bool = (Boolean) streamKeyState.getValue();
            // While the state holds null, only the stream-key section is added; a true or false
            // value also adds a status row carrying that value.
            if (bool != null) {
                provider = new Provider(1036662980, true, new StreamKeyStatus((byte) 0, bool.booleanValue()));
                LazyItemList.addItem(lazyListScope, provider);
            }
        }
        LazyItemList.addItem(lazyListScope, Dispatcher.trailingItem);
        ChannelFooter channelFooter = new ChannelFooter(viewModel, (byte) 5);
        LazyItemList.addItem(lazyListScope, new Provider(1051566701, true, channelFooter));
        return UnitValue.INSTANCE;
    }
}
