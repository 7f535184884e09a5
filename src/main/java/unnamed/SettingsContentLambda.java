/*
 * Draws one of four settings blocks. The kind byte set by the constructor decides which case of
 * invoke runs and how the nine untyped fields are cast back. Each case asks the composer through R
 * whether to draw, and calls U otherwise. Click handlers are not rebuilt on every pass. Each is
 * read with O(), and is recreated and handed to k0 only when the h or f checks on its inputs
 * report true or the read value is ComposeDefaults.DEFAULT. Kind 0 draws the login pane, kind 1 a
 * form chosen by a WidgetKind ordinal, kind 2 one row wired to a ChannelSetupAction, and kind 3
 * three SettingsSurface cards.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import app.brix.R;

import java.util.List;
import java.util.Locale;

/**
 * Composable content blocks of the settings screens; {@link #kind} selects which block
 * {@link #invoke} renders and how the captured fields are read.
 */
public final class SettingsContentLambda implements ComposableFunction {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3. invoke switches on it, and kind 3 lands in
     * the default case because no constructor sets any other value.
     */
    public final byte kind;
    /**
     * invoke reads this as the KickLoginState holder in kind 0 and as the image name in kind 1. In
     * kind 2 it is a holder passed to ChannelSetupAction. In kind 3 it is the AppSettings holder
     * whose widgets list is checked.
     */
    public final ReadableValue loginState;
    /**
     * Read as the client-id text in kind 0 and as the widget name in kind 1. Kinds 2 and 3 pass it
     * on to ChannelSetupAction and SettingsContentLambda2.
     */
    public final BooleanState primaryText;
    /**
     * Holds KickSettings in kind 0, the WidgetKind in kind 1, the SyncRepository in kind 2, and a
     * BooleanState handed to SettingsContentLambda2 in kind 3.
     */
    public final Object payload;
    /**
     * Holds the client-secret text in kind 0 and the URL text for widget ordinals 0 and 1 in kind
     * 1. Kinds 2 and 3 pass it through unread.
     */
    public final BooleanState secondaryText;
    /**
     * Holds the StreamSourcesViewModel in kinds 0 and 2, the page-URL holder shown only for
     * WidgetKind.WEB in kind 1, and a ClickHandler in kind 3.
     */
    public final Object owner;
    /**
     * Holds an Android Context in kinds 0 and 2, the image-pick ClickHandler in kind 1, and a
     * BooleanState given to SettingsContentLambda2 in kind 3.
     */
    public final Object context;
    /**
     * Holds the KickAuthClient in kind 0, the text-body holder in kind 1, the ConnectionState in
     * kind 2, and the BooleanState given to Slots in kind 3.
     */
    public final Object controller;
    /**
     * Holds the client id String in kind 0, the text-scale Number holder in kind 1, the scope in
     * kind 2, and the BooleanState given to WidgetsCardContent in kind 3.
     */
    public final Object label;

    /**
     * Kind 0, the login pane. invoke reads loginState as a KickLoginState holder and both text states
     * as Strings, whatever the parameter names suggest.
     */
    public SettingsContentLambda(KickSettings settings, StreamSourcesViewModel viewModel, Context context,
                                  KickAuthClient authClient, String kickClientId,
                                  BooleanState hasDebugSource, BooleanState twitchLoginError,
                                  BooleanState kickLoginError) {
        this.kind = 0;
        this.payload = settings;
        this.owner = viewModel;
        this.context = context;
        this.controller = authClient;
        this.label = kickClientId;
        this.loginState = hasDebugSource;
        this.primaryText = twitchLoginError;
        this.secondaryText = kickLoginError;
    }

    /**
     * Kind 1. Which fields invoke reads depends on the payload's ordinal. Ordinals 0 and 1 use
     * secondaryText, plus owner when the kind is WidgetKind.WEB. Ordinal 2 uses loginState and
     * context. Ordinal 3 uses controller and label. primaryText is read for every ordinal.
     */
    public SettingsContentLambda(BooleanState hasDebugSource, WidgetKind twitchClientId,
                                  BooleanState kickGeneratedPort,
                                  BooleanState kickTestRunning,
                                  ClickHandler twitchForceSubmit,
                                  BooleanState kickChannelSubmitting,
                                  BooleanState kickTestResult,
                                  BooleanState kickChannelLabel) {
        this.kind = 1;
        this.primaryText = hasDebugSource;
        this.payload = twitchClientId;
        this.secondaryText = kickGeneratedPort;
        this.owner = kickTestRunning;
        this.context = twitchForceSubmit;
        this.controller = kickChannelSubmitting;
        this.label = kickTestResult;
        this.loginState = kickChannelLabel;
    }

    /**
     * Kind 2. label holds the WrappedContextScope scope, and the remaining holders go unchanged into one
     * ChannelSetupAction.
     */
    public SettingsContentLambda(SyncRepository repository, ConnectionState connectionState,
                                  BooleanState settingsState, Context context,
                                  BooleanState serverListVisible, StreamSourcesViewModel viewModel,
                                  WrappedContextScope scope, BooleanState servers) {
        this.kind = 2;
        this.payload = repository;
        this.controller = connectionState;
        this.loginState = settingsState;
        this.context = context;
        this.primaryText = serverListVisible;
        this.owner = viewModel;
        this.label = scope;
        this.secondaryText = servers;
    }

    /**
     * Kind 3, reached through invoke's default case. loginState must hold an AppSettings, because
     * its widgets list is read on every drawn pass. The remaining seven holders go unchanged into
     * the three card contents.
     */
    public SettingsContentLambda(BooleanState serverIp, BooleanState gameName,
                                  BooleanState overlayEnabled,
                                  ClickHandler overlayBlackBg, BooleanState overlayElements,
                                  BooleanState sessionId, BooleanState gameList,
                                  BooleanState screenSource) {
        this.kind = 3;
        this.primaryText = serverIp;
        this.secondaryText = gameName;
        this.payload = overlayEnabled;
        this.owner = overlayBlackBg;
        this.context = overlayElements;
        this.controller = sessionId;
        this.loginState = gameList;
        this.label = screenSource;
    }

    /**
     * Casts the fields for the current kind, draws that block and returns Unit. The kind 0 and
     * kind 1 paths that reach Check.b() return null instead. scopeArg must be a LayoutScope for
     * kinds 0 and 1 or a ContainerScope for kinds 2 and 3, and revisionArg an Integer, or the
     * casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object revisionArg) {
        // All fields are copied into locals once, under names shared by every case. Each case then
        // casts them to the types its own constructor stored, so a local's name says nothing about
        // what it holds.
        byte k = this.kind;
        // Every cached-callback check below compares O()'s result with this sentinel. A match
        // forces a new callback to be built and passed to k0, even when no h or f check reported a
        // change.
        EmptySlot changedKey = ComposeDefaults.DEFAULT;
        ReadableValue twitchLoginState = this.loginState;
        Unit result = KotlinUnitHolder.a;
        EmptyModifierRoot padding = EmptyModifierRoot.a;
        Object kickCode = this.label;
        Object kickTesting = this.controller;
        Object kickTestResult = this.context;
        Object kickLoginError = this.owner;
        Object currentSettings = this.payload;
        switch (k) {
            case 0:
                {
                    // A field holding the wrong type for this kind throws ClassCastException here,
                    // before anything is drawn.
                    KickSettings mcSettings = (KickSettings) currentSettings;
                    StreamSourcesViewModel mcViewModel = (StreamSourcesViewModel) kickLoginError;
                    Context mcContext = (Context) kickTestResult;
                    KickAuthClient mcAuthClient = (KickAuthClient) kickTesting;
                    String kickCodeVal = (String) kickCode;
                    LayoutScope colContentMirror = (LayoutScope) scopeArg;
                    ComposerBase paneScope = (ComposerBase) composerArg;
                    int kickStreamError = (Integer) revisionArg;
                    // getClass() throws NullPointerException when scopeArg is null; the returned
                    // value is not used.
                    colContentMirror.getClass();
                    // R receives bit 0 of revisionArg and whether its bits under mask 0x11 differ
                    // from exactly 16. For revisionArg 16 the second value is false; for 0, 1 or
                    // 17 it is true. When R returns false, nothing is drawn and U() is called
                    // instead.
                    if (paneScope.R(kickStreamError & 1, (kickStreamError & 0x11) != 16)) {
                        // The container modifier is the padding root with 12.0f passed through
                        // BundleFactory.v0. Its measure policy comes from Lens.a over a
                        // SpacedAlignedArrangement with 8.0f.
                        ContextElementBase nameField = BundleFactory.v0(padding, 0.0f, 12.0f, 1);
                        ContainerMeasurePolicy labelColor = Lens.a(new SpacedAlignedArrangement(8.0f, new MergedLambda((byte) 3)), ContextKey.i0, paneScope, 6);
                        // Long.hashCode folds the 64-bit T into an int as (int)(v ^ (v >>> 32)).
                        // For example, T = 0x100000002 gives 1 ^ 2 = 3.
                        int treeRef = Long.hashCode(paneScope.T);
                        a92 oldSnapshots = paneScope.l();
                        ContextElementBase modifier = CoroutineExceptions.F0(paneScope, nameField);
                        NodeOwner.c.getClass();
                        // The node is created through LayoutNodeImpl.N0 when S is set and reused through n0()
                        // otherwise. Both paths then run the same property writes, so the node
                        // always gets the current values.
                        paneScope.d0();
                        if (paneScope.S) {
                            paneScope.k(LayoutNodeImpl.N0);
                        } else {
                            paneScope.n0();
                        }
                        // The writes run in this sequence: measure policy, the l() value, the
                        // folded T, then ComposeUpdater.k, then the modifier. The kind 3 container
                        // uses the same sequence.
                        ComposeUpdater.r(ContextKey.G0, paneScope, labelColor);
                        ComposeUpdater.r(ContextKey.F0, paneScope, oldSnapshots);
                        Integer numLevel = treeRef;
                        ComposeUpdater.r(ContextKey.H0, paneScope, numLevel);
                        ComposeUpdater.k(paneScope);
                        ComposeUpdater.r(ContextKey.E0, paneScope, modifier);
                        // The setup hint is formatted with a fixed loopback callback URL as its
                        // only argument and drawn in color s with text style l.
                        String kickCallback = MathUtils.y(R.string.kick_setup_hint, new Object[] { "http://127.0.0.1:58123/callback" }, paneScope);
                        MaterialTextStyle streamSourceError = DtlsHandshake.K(paneScope).l;
                        TextComponentsKt.b(kickCallback, null, DtlsHandshake.I(paneScope).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, streamSourceError, paneScope, 0, 0, 131066);
                        BooleanState serverError = this.primaryText;
                        String streamSourceClientId = (String) serverError.getValue();
                        boolean streamSourceCode = mcSettings.isLoggedIn();
                        List streamSourceAuthorized = mcSettings.grantedScopes;
                        // Both credential fields receive !isLoggedIn() in the same argument
                        // position, so they switch together when the login status changes.
                        // grantedScopes is captured once here for both scope checks further down.
                        boolean containsScopes = !streamSourceCode;
                        FillModifier selectedSource = Padding.a;
                        // The client-id change callback is keyed on the view model and settings
                        // instances. SettingsFieldChange with byte 0 is tied to primaryText, while
                        // the secret field below uses byte 1 with secondaryText.
                        boolean changed = paneScope.h(mcViewModel) | paneScope.h(mcSettings);
                        Object gameLabel = paneScope.O();
                        if (changed || gameLabel == changedKey) {
                            gameLabel = new SettingsFieldChange(mcViewModel, mcSettings, serverError, (byte) 0);
                            paneScope.k0(gameLabel);
                        }
                        Callback0 onClickCallback = (Callback0) gameLabel;
                        CameraHelpersKt.i(streamSourceClientId, onClickCallback, selectedSource, containsScopes, null, Dispatcher.clientIdLabel, null, null, null, false, null, null, null, true, 0, 0, null, null, paneScope, 1573248, 12582912, 8257456);
                        BooleanState serverStatus = this.secondaryText;
                        String serverMessage = (String) serverStatus.getValue();
                        boolean canReconnect = !mcSettings.isLoggedIn();
                        // Only the secret field gets a BulletMaskTransform. It is created anew on
                        // each drawn pass rather than cached through O() and k0.
                        BulletMaskTransform mcReconnect = new BulletMaskTransform();
                        boolean screenSourceState = paneScope.h(mcViewModel) | paneScope.h(mcSettings);
                        Object sourceLabel = paneScope.O();
                        if (screenSourceState || sourceLabel == changedKey) {
                            sourceLabel = new SettingsFieldChange(mcViewModel, mcSettings, serverStatus, (byte) 1);
                            paneScope.k0(sourceLabel);
                        }
                        Callback0 mcOnClickCallback = (Callback0) sourceLabel;
                        CameraHelpersKt.i(serverMessage, mcOnClickCallback, selectedSource, canReconnect, null, Dispatcher.clientSecretLabel, null, null, null, false, mcReconnect, null, null, true, 0, 0, null, null, paneScope, 1573248, 12582912, 8241072);
                        String twitchStatus;
                        // When logged in, the login name fills the logged-in string, with "?" used
                        // whenever StringUtils.Y returns true for it. Otherwise
                        // ShadowModifiersKt.i supplies the logged-out string.
                        if (mcSettings.isLoggedIn()) {
                            paneScope.a0(-1025954278);
                            String streamSourceClientSecret = mcSettings.login;
                            Object[] argsField = { StringUtils.Y(streamSourceClientSecret) ? "?" : streamSourceClientSecret };
                            twitchStatus = MathUtils.y(R.string.twitch_logged_in, argsField, paneScope);
                            paneScope.p(false);
                        } else {
                            twitchStatus = ShadowModifiersKt.i(paneScope, -1025841035, R.string.twitch_logged_out, paneScope, false);
                        }
                        MaterialTextStyle streamSourceType = DtlsHandshake.K(paneScope).k;
                        TextComponentsKt.b(twitchStatus, null, 0L, 0L, null, FontWeightShortcut.c, 0L, null, 0L, 0, false, 0, 0, streamSourceType, paneScope, 0, 0, 130942);
                        // The relogin notice appears only for a logged-in account whose
                        // grantedScopes lack a required scope. For example, granted [a] with
                        // required [a, b] shows it in color w; granted [a, b] does not.
                        if (mcSettings.isLoggedIn() && !streamSourceAuthorized.containsAll(mcSettings.requiredScopes())) {
                            paneScope.a0(-1025574001);
                            String colorSource = MathUtils.x(R.string.twitch_relogin_needed, paneScope);
                            MaterialTextStyle regionItem = DtlsHandshake.K(paneScope).l;
                            TextComponentsKt.b(colorSource, null, DtlsHandshake.I(paneScope).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, regionItem, paneScope, 0, 0, 131066);
                            paneScope.p(false);
                        } else {
                            paneScope.a0(-1025352537);
                            paneScope.p(false);
                        }
                        // The state is read once and its class picks the branch. AuthorizeUrlState
                        // shows the waiting text with open-browser and cancel buttons.
                        // LoginErrorState and TokenFailure show an error line followed by the
                        // usual buttons. A value that ObjectsUtil.g matches to AuthStates.INSTANCE
                        // shows only the buttons.
                        KickLoginState besvScreenSource = (KickLoginState) twitchLoginState.getValue();
                        if (besvScreenSource instanceof AuthorizeUrlState) {
                            paneScope.a0(-1025240937);
                            String streamSourceErrorLabel = MathUtils.x(R.string.kick_waiting_browser, paneScope);
                            MaterialTextStyle streamSourceUrl = DtlsHandshake.K(paneScope).l;
                            TextComponentsKt.b(streamSourceErrorLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, streamSourceUrl, paneScope, 0, 0, 131070);
                            // The browser callback is rebuilt whenever the context or the pending
                            // state object changes, so it always carries the current AuthorizeUrlState.
                            boolean addClicked = paneScope.h(mcContext) | paneScope.h(besvScreenSource);
                            Object resultLauncher = paneScope.O();
                            if (addClicked || resultLauncher == changedKey) {
                                resultLauncher = new Callback(mcContext, (AuthorizeUrlState) besvScreenSource, (byte) 24);
                                paneScope.k0(resultLauncher);
                            }
                            ZeroArgFunction streamSourceName = (ZeroArgFunction) resultLauncher;
                            FillModifier autMessages = Padding.a;
                            MaterialButtons.b(streamSourceName, autMessages, false, null, null, null, null, null, Dispatcher.openBrowserText, paneScope, 805306416, 508);
                            // The cancel action is a MethodRefAction naming cancelLogin on
                            // mcAuthClient, with byte 7. It is rebuilt only when h(mcAuthClient)
                            // reports true.
                            boolean streamSourceHint = paneScope.h(mcAuthClient);
                            Object streamSourceListLauncher = paneScope.O();
                            if (streamSourceHint || streamSourceListLauncher == changedKey) {
                                streamSourceListLauncher = new MethodRefAction(0, mcAuthClient, KickAuthClient.class, "cancelLogin", "cancelLogin()V", 0, (byte) 7);
                                paneScope.k0(streamSourceListLauncher);
                            }
                            ComposableBase authClientLauncher = (ComposableBase) streamSourceListLauncher;
                            MaterialButtons.g((ZeroArgFunction) authClientLauncher, autMessages, false, null, null, null, null, Dispatcher.cancelText, paneScope, 805306416);
                            paneScope.p(false);
                        } else {
                            boolean serverUrl = besvScreenSource instanceof LoginErrorState || besvScreenSource instanceof TokenFailure;
                            // Only Pending, Failed and Idle are handled. Any other KickLoginState
                            // calls Check.b() and returns null instead of the usual result.
                            if (!serverUrl && !ObjectsUtil.g(besvScreenSource, AuthStates.INSTANCE)) {
                                paneScope.a0(-725810301);
                                paneScope.p(false);
                                Check.b();
                                return null;
                            }
                            // Within this group, each a0 call is closed by a p(false) in the same
                            // branch, as it is throughout this block.
                            paneScope.a0(-1024603856);
                            if (serverUrl) {
                                paneScope.a0(-1024547870);
                                // TokenFailure supplies getMessage() and LoginErrorState supplies
                                // getError(). Either becomes the single argument of the
                                // login-failed string, drawn in color w like the relogin notice.
                                Object streamSourceUrlLabel = besvScreenSource instanceof TokenFailure ? ((TokenFailure) besvScreenSource).getMessage() : ((LoginErrorState) besvScreenSource).getError();
                                String statusText = MathUtils.y(R.string.twitch_login_failed, new Object[]{streamSourceUrlLabel}, paneScope);
                                MaterialTextStyle streamSourceStatus = DtlsHandshake.K(paneScope).l;
                                TextComponentsKt.b(statusText, null, DtlsHandshake.I(paneScope).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, streamSourceStatus, paneScope, 0, 0, 131066);
                                paneScope.p(false);
                            } else {
                                paneScope.a0(-1024275225);
                                paneScope.p(false);
                            }
                            // The login button shows only for configured settings that are logged
                            // out or missing a required scope. For example, configured, logged in
                            // and holding every required scope hides it. LoginStartAction captures
                            // the view model, client and client id, and is rebuilt when h or f
                            // flags any of them.
                            if (mcSettings.isConfigured() && (!mcSettings.isLoggedIn() || (mcSettings.isLoggedIn() && !streamSourceAuthorized.containsAll(mcSettings.requiredScopes())))) {
                                paneScope.a0(-1024179249);
                                boolean serverListVisible = paneScope.h(mcViewModel) | paneScope.h(mcAuthClient) | paneScope.f(kickCodeVal);
                                Object serverListButton = paneScope.O();
                                if (serverListVisible || serverListButton == changedKey) {
                                    serverListButton = new LoginStartAction(mcViewModel, mcAuthClient, kickCodeVal, (byte) 6);
                                    paneScope.k0(serverListButton);
                                }
                                ZeroArgFunction streamSourceMethod = (ZeroArgFunction) serverListButton;
                                FillModifier autoConfigError = Padding.a;
                                MaterialButtons.b(streamSourceMethod, autoConfigError, false, null, null, null, null, null, Dispatcher.loginText, paneScope, 805306416, 508);
                                paneScope.p(false);
                            } else {
                                paneScope.a0(-1023817913);
                                paneScope.p(false);
                            }
                            // The logout button is a MethodRefAction naming logout on
                            // mcAuthClient, with byte 8, and is shown only while logged in.
                            if (mcSettings.isLoggedIn()) {
                                paneScope.a0(-1023771227);
                                boolean autoConfigFilter = paneScope.h(mcAuthClient);
                                Object autoConfigLoading = paneScope.O();
                                if (autoConfigFilter || autoConfigLoading == changedKey) {
                                    autoConfigLoading = new MethodRefAction(0, mcAuthClient, KickAuthClient.class, "logout", "logout()V", 0, (byte) 8);
                                    paneScope.k0(autoConfigLoading);
                                }
                                ComposableBase outputOnlySource = (ComposableBase) autoConfigLoading;
                                FillModifier autoConfigProgress = Padding.a;
                                MaterialButtons.g((ZeroArgFunction) outputOnlySource, autoConfigProgress, false, null, null, null, null, Dispatcher.logoutText, paneScope, 805306416);
                                paneScope.p(false);
                            } else {
                                paneScope.a0(-1023554041);
                                paneScope.p(false);
                            }
                            paneScope.p(false);
                        }
                        // The state is read again after the branch, and that value goes to
                        // EffectUtils.g as its last argument. It is paired with a
                        // MultiTaskContinuation holding the context and the state holder itself,
                        // which is rebuilt when f(twitchLoginState) or h(mcContext) report true.
                        KickLoginState twitchSettings = (KickLoginState) twitchLoginState.getValue();
                        boolean twitchClientId = paneScope.f(twitchLoginState) | paneScope.h(mcContext);
                        Object twitchClientSecret = paneScope.O();
                        if (twitchClientId || twitchClientSecret == changedKey) {
                            twitchClientSecret = new MultiTaskContinuation(mcContext, twitchLoginState, null, (byte) 5);
                            paneScope.k0(twitchClientSecret);
                        }
                        EffectUtils.g((TypedFunction2) twitchClientSecret, paneScope, twitchSettings);
                        // The container closes with p(true), while every a0 group inside it closes
                        // with p(false).
                        paneScope.p(true);
                    } else {
                        paneScope.U();
                    }
                    return result;
                }
            case 1:
                {
                    WidgetKind mcGameName = (WidgetKind) currentSettings;
                    BooleanState serverPort = (BooleanState) kickLoginError;
                    ClickHandler serverPortError = (ClickHandler) kickTestResult;
                    BooleanState serverIp = (BooleanState) kickTesting;
                    BooleanState serverIpError = (BooleanState) kickCode;
                    ReadableValue currentServerName = (BooleanState) twitchLoginState;
                    LayoutScope kickUserInfo = (LayoutScope) scopeArg;
                    ComposerBase kickTabContent = (ComposerBase) composerArg;
                    int kickError = (Integer) revisionArg;
                    kickUserInfo.getClass();
                    if (kickTabContent.R(kickError & 1, (kickError & 0x11) != 16)) {
                        // Spacers of 12.0f come before and after the name field. Every spacer in
                        // this case is built with Padding.g on the same padding root.
                        SpacerShortcut.a(kickTabContent, Padding.g(padding, 12.0f));
                        BooleanState sourceGameName = this.primaryText;
                        String sourceGameNameValue = (String) sourceGameName.getValue();
                        FillModifier serverGameName = Padding.a;
                        // Each editable holder gets its own PropertySetter, distinguished by byte:
                        // 15 name, 16 URL, 17 page URL, 18 text body, 19 scale. Each is rebuilt
                        // only when f reports a change in its own holder.
                        boolean serverGameNameError = kickTabContent.f(sourceGameName);
                        Object serverGameNameErrorValue = kickTabContent.O();
                        if (serverGameNameError || serverGameNameErrorValue == changedKey) {
                            serverGameNameErrorValue = new PropertySetter(sourceGameName, (byte) 15);
                            kickTabContent.k0(serverGameNameErrorValue);
                        }
                        Callback0 mcSourceGameNameCallback = (Callback0) serverGameNameErrorValue;
                        CameraHelpersKt.i(sourceGameNameValue, mcSourceGameNameCallback, serverGameName, false, null, WidgetEditorSlots.nameLabel, null, null, null, false, null, null, null, true, 0, 0, null, null, kickTabContent, 1573248, 12582912, 8257464);
                        SpacerShortcut.a(kickTabContent, Padding.g(padding, 12.0f));
                        // The layout is picked by WidgetKind ordinal, not by constant. Ordinals 0
                        // and 1 get URL fields, 2 an image picker, and 3 a text field with a scale
                        // slider. Any other ordinal calls Check.b() and leaves widgetSection, so
                        // invoke returns null.
                        int sourceType = mcGameName.ordinal();
                        widgetSection: {
                            if (sourceType == 0 || sourceType == 1) {
                                kickTabContent.a0(745706464);
                                BooleanState serverTitle = this.secondaryText;
                                String serverTitleValue = (String) serverTitle.getValue();
                                boolean serverTool = kickTabContent.f(serverTitle);
                                Object serverToolValue = kickTabContent.O();
                                if (serverTool || serverToolValue == changedKey) {
                                    serverToolValue = new PropertySetter(serverTitle, (byte) 16);
                                    kickTabContent.k0(serverToolValue);
                                }
                                Callback0 pickerLauncher = (Callback0) serverToolValue;
                                // The URL field's label slot is a composable from yz0.h0 wrapping
                                // an ErrorCallback on the widget kind with byte 26.
                                // WidgetEditorSlots.urlPlaceholder fills the next slot.
                                CameraHelpersKt.i(serverTitleValue, pickerLauncher, serverGameName, false, null, yz0.h0(454995084, new ErrorCallback(mcGameName, (byte) 26), kickTabContent), WidgetEditorSlots.urlPlaceholder, null, null, false, null, null, null, true, 0, 0, null, null, kickTabContent, 14156160, 12582912, 8257336);
                                // When the kind is DONATION_ALERT and StringUtils.Y returns false
                                // for the URL, MarkerType.fromUrl classifies it. UNKNOWN shows the
                                // unknown-service string in color j; any other PlatformKind fills
                                // the known-service string in color s.
                                if (mcGameName == WidgetKind.DONATION_ALERT && !StringUtils.Y((String) serverTitle.getValue())) {
                                    kickTabContent.a0(746783125);
                                    String fileName = (String) serverTitle.getValue();
                                    PlatformKind.Companion.getClass();
                                    PlatformKind serviceKind = MarkerType.fromUrl(fileName);
                                    SpacerShortcut.a(kickTabContent, Padding.g(padding, 4.0f));
                                    PlatformKind requiredUriList = PlatformKind.UNKNOWN;
                                    String serviceLabel;
                                    if (serviceKind == requiredUriList) {
                                        serviceLabel = ShadowModifiersKt.i(kickTabContent, 747024336, R.string.overlay_service_unknown, kickTabContent, false);
                                    } else {
                                        kickTabContent.a0(747150537);
                                        String serviceKey = serviceKind.name().toLowerCase(Locale.ROOT);
                                        serviceKey.getClass();
                                        Object[] fmtArgs = new Object[] { serviceKey, serviceKind.displayName };
                                        serviceLabel = MathUtils.y(R.string.overlay_service_known, fmtArgs, kickTabContent);
                                        kickTabContent.p(false);
                                    }
                                    MaterialTextStyle elementType = ((AppTypography) kickTabContent.j(TypographyLocalHolder.a)).l;
                                    long requiredScopes;
                                    if (serviceKind == requiredUriList) {
                                        kickTabContent.a0(747477246);
                                        requiredScopes = ((ThemeColors) kickTabContent.j(LocalThemeColors.a)).j;
                                        kickTabContent.p(false);
                                    } else {
                                        kickTabContent.a0(747588598);
                                        requiredScopes = ((ThemeColors) kickTabContent.j(LocalThemeColors.a)).s;
                                        kickTabContent.p(false);
                                    }
                                    TextComponentsKt.b(serviceLabel, null, requiredScopes, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, elementType, kickTabContent, 0, 0, 131066);
                                    kickTabContent.p(false);
                                } else {
                                    kickTabContent.a0(747754696);
                                    kickTabContent.p(false);
                                }
                                // Only WidgetKind.WEB adds the page URL field, and it alone also
                                // passes WidgetEditorSlots.pageUrlHint.
                                if (mcGameName == WidgetKind.WEB) {
                                    kickTabContent.a0(747826709);
                                    SpacerShortcut.a(kickTabContent, Padding.g(padding, 12.0f));
                                    String serverTypeError = (String) serverPort.getValue();
                                    boolean serverNameError = kickTabContent.f(serverPort);
                                    Object serverNameErrorValue = kickTabContent.O();
                                    if (serverNameError || serverNameErrorValue == changedKey) {
                                        serverNameErrorValue = new PropertySetter(serverPort, (byte) 17);
                                        kickTabContent.k0(serverNameErrorValue);
                                    }
                                    Callback0 mcSourceNameErrorCallback = (Callback0) serverNameErrorValue;
                                    CameraHelpersKt.i(serverTypeError, mcSourceNameErrorCallback, serverGameName, false, null, WidgetEditorSlots.pageUrlLabel, null, null, WidgetEditorSlots.pageUrlHint, false, null, null, null, true, 0, 0, null, null, kickTabContent, 1573248, 12583296, 8253368);
                                    kickTabContent.p(false);
                                } else {
                                    kickTabContent.a0(748429256);
                                    kickTabContent.p(false);
                                }
                                kickTabContent.p(false);
                            } else if (sourceType == 2) {
                                kickTabContent.a0(748513979);
                                kickTabContent.a0(-1222778575);
                                // When StringUtils.Y returns true for the stored image name, the
                                // generic image string is shown instead of the name.
                                String imageStreamName = (String) currentServerName.getValue();
                                String imageLabel;
                                if (StringUtils.Y(imageStreamName)) {
                                    imageLabel = MathUtils.x(R.string.field_widget_image, kickTabContent);
                                } else {
                                    imageLabel = imageStreamName;
                                }
                                kickTabContent.p(false);
                                MaterialTextStyle serverTypeErrorColor = ((AppTypography) kickTabContent.j(TypographyLocalHolder.a)).l;
                                TextComponentsKt.b(imageLabel, null, ((ThemeColors) kickTabContent.j(LocalThemeColors.a)).s, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, serverTypeErrorColor, kickTabContent, 0, 24960, 110586);
                                SpacerShortcut.a(kickTabContent, Padding.g(padding, 8.0f));
                                // PickerLaunchAction wraps the image-pick ClickHandler with byte 2
                                // and is rebuilt only when h reports a different handler.
                                boolean serverTypeOptions = kickTabContent.h(serverPortError);
                                Object serverTypeOptionsValue = kickTabContent.O();
                                if (serverTypeOptions || serverTypeOptionsValue == changedKey) {
                                    serverTypeOptionsValue = new PickerLaunchAction(serverPortError, (byte) 2);
                                    kickTabContent.k0(serverTypeOptionsValue);
                                }
                                ZeroArgFunction streamSourcePickerOptions = (ZeroArgFunction) serverTypeOptionsValue;
                                MaterialButtons.e(streamSourcePickerOptions, null, false, null, null, null, null, WidgetEditorSlots.pickImageText, kickTabContent, 805306368, 510);
                                kickTabContent.p(false);
                            } else if (sourceType == 3) {
                                kickTabContent.a0(749246447);
                                String filterType = (String) serverIp.getValue();
                                boolean serverListVisible = kickTabContent.f(serverIp);
                                Object kickTestingValue = kickTabContent.O();
                                if (serverListVisible || kickTestingValue == changedKey) {
                                    kickTestingValue = new PropertySetter(serverIp, (byte) 18);
                                    kickTabContent.k0(kickTestingValue);
                                }
                                Callback0 kickUserInfoCallback = (Callback0) kickTestingValue;
                                FillModifier autValue = Padding.a;
                                CameraHelpersKt.i(filterType, kickUserInfoCallback, autValue, false, null, WidgetEditorSlots.textLabel, null, null, WidgetEditorSlots.textHint, false, null, null, null, false, 0, 0, null, null, kickTabContent, 1573248, 384, 8384440);
                                SpacerShortcut.a(kickTabContent, Padding.g(padding, 8.0f));
                                // The scale is shown as a whole percentage.
                                String textScaleLabel = MathUtils.y(R.string.widget_text_scale, new Object[] { (int) (((Number) serverIpError.getValue()).floatValue() * 100.0f) }, kickTabContent);
                                MaterialTextStyle textScaleStyle = ((AppTypography) kickTabContent.j(TypographyLocalHolder.a)).l;
                                TextComponentsKt.b(textScaleLabel, null, ((ThemeColors) kickTabContent.j(LocalThemeColors.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textScaleStyle, kickTabContent, 0, 0, 131066);
                                BooleanState autoConfigServerSource = serverIpError;
                                // The slider reads the same holder again as a float. The int cast
                                // in the label truncates, so 1.255f shows as 125 and 0.999f as 99.
                                float textScale = ((Number) autoConfigServerSource.getValue()).floatValue();
                                boolean autoConfigServerSourceClosure = kickTabContent.f(autoConfigServerSource);
                                Object serverTypeOptionsValue2 = kickTabContent.O();
                                if (autoConfigServerSourceClosure || serverTypeOptionsValue2 == changedKey) {
                                    serverTypeOptionsValue2 = new PropertySetter(autoConfigServerSource, (byte) 19);
                                    kickTabContent.k0(serverTypeOptionsValue2);
                                }
                                Callback0 autoConfigGameNameCallback = (Callback0) serverTypeOptionsValue2;
                                // SliderFloatRange bounds the slider from 0.5f to 3.0f, so the
                                // percentage label runs from 50 to 300.
                                SliderFloatRange autoConfigServerListVisible = new SliderFloatRange(0.5f, 3.0f);
                                MaterialSlider.a(textScale, autoConfigGameNameCallback, null, false, autoConfigServerListVisible, 24, null, null, null, kickTabContent, 196608, 460);
                                kickTabContent.p(false);
                            } else {
                                kickTabContent.a0(-1222871524);
                                kickTabContent.p(false);
                                Check.b();
                                break widgetSection;
                            }
                            // After any of the four layouts, a hint string is picked by the same
                            // ordinal: 0 donation, 1 web, 2 image, 3 text. An ordinal outside 0 to
                            // 3 again ends in Check.b() and null.
                            SpacerShortcut.a(kickTabContent, Padding.g(padding, 8.0f));
                            int autoConfigServerListRequestState = mcGameName.ordinal();
                            int kickTestingChecksDialog;
                            if (autoConfigServerListRequestState == 0) {
                                kickTestingChecksDialog = R.string.widget_kind_donation_hint;
                            } else if (autoConfigServerListRequestState == 1) {
                                kickTestingChecksDialog = R.string.widget_kind_web_hint;
                            } else if (autoConfigServerListRequestState == 2) {
                                kickTestingChecksDialog = R.string.widget_kind_image_hint;
                            } else if (autoConfigServerListRequestState == 3) {
                                kickTestingChecksDialog = R.string.widget_kind_text_hint;
                            } else {
                                Check.b();
                                break widgetSection;
                            }
                            String testingError = MathUtils.x(kickTestingChecksDialog, kickTabContent);
                            MaterialTextStyle kickTestingMissingClientSecretTs = ((AppTypography) kickTabContent.j(TypographyLocalHolder.a)).l;
                            TextComponentsKt.b(testingError, null, ((ThemeColors) kickTabContent.j(LocalThemeColors.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, kickTestingMissingClientSecretTs, kickTabContent, 0, 0, 131066);
                            SpacerShortcut.a(kickTabContent, Padding.g(padding, 12.0f));
                            // Only this path returns Unit from inside the drawn branch. Leaving
                            // widgetSection by break falls through to the null return below.
                            return result;
                        }
                        return null;
                    } else {
                        kickTabContent.U();
                    }
                    return result;
                }
            case 2:
                {
                    SyncRepository mcSyncRepository = (SyncRepository) currentSettings;
                    ConnectionState selectedServer = (ConnectionState) kickTesting;
                    Context twitchContext = (Context) kickTestResult;
                    StreamSourcesViewModel twitchViewModel = (StreamSourcesViewModel) kickLoginError;
                    TaskScope viewModelScope = (TaskScope) kickCode;
                    ContainerScope scaffoldScope = (ContainerScope) scopeArg;
                    ComposerBase outerScaffold = (ComposerBase) composerArg;
                    int mcTestingBanner = (Integer) revisionArg;
                    scaffoldScope.getClass();
                    // When both bits under mask 6 of revisionArg are clear, one is set from
                    // f(scaffoldScope): 4 if it reports true, 2 otherwise. R's second argument is
                    // then false only when the value under mask 0x13 is exactly 18. For example,
                    // revisionArg 0 with f true becomes 4, and 4 & 0x13 is 0, so the row is drawn.
                    if ((mcTestingBanner & 6) == 0) {
                        mcTestingBanner |= outerScaffold.f(scaffoldScope) ? 4 : 2;
                    }
                    if (outerScaffold.R(mcTestingBanner & 1, (mcTestingBanner & 0x13) != 18)) {
                        // The row modifier comes from ShadowModifiersKt.f on the container scope
                        // with 16.0f and 8.0f.
                        ContextElementBase option = ShadowModifiersKt.f(scaffoldScope, padding, 16.0f, 8.0f);
                        SpacedAlignedArrangement label = new SpacedAlignedArrangement(8.0f, new MergedLambda((byte) 3));
                        // The ChannelSetupAction is rebuilt when h or f flags the repository,
                        // connection state, loginState, context, primaryText, view model or scope.
                        // It is then stored with k0.
                        boolean selectedDomain = outerScaffold.h(mcSyncRepository) | outerScaffold.h(selectedServer);
                        ReadableValue serverDomainError = this.loginState;
                        boolean serverDomainErrorValue = selectedDomain | outerScaffold.f(serverDomainError) | outerScaffold.h(twitchContext);
                        BooleanState domainError = this.primaryText;
                        boolean isLoading = serverDomainErrorValue | outerScaffold.f(domainError) | outerScaffold.h(twitchViewModel) | outerScaffold.h(viewModelScope);
                        Object manualServerValue = outerScaffold.O();
                        if (isLoading || manualServerValue == changedKey) {
                            ChannelSetupAction kickStreamingToSection = new ChannelSetupAction(selectedServer, twitchViewModel, mcSyncRepository, twitchContext, serverDomainError, domainError, viewModelScope, this.secondaryText);
                            outerScaffold.k0(kickStreamingToSection);
                            manualServerValue = kickStreamingToSection;
                        }
                        // The cached action becomes the Callback0 argument of CameraHelpersKt.g,
                        // together with the modifier and the 8.0f SpacedAlignedArrangement.
                        CameraHelpersKt.g(option, null, null, label, null, null, false, null, (Callback0) manualServerValue, outerScaffold, 24576, 494);
                    } else {
                        outerScaffold.U();
                    }
                    return result;
                }
            default:
                {
                    // The five BooleanState and ClickHandler fields are only forwarded into card
                    // contents; this case reads no value from them itself.
                    BooleanState mcErrorMessage = (BooleanState) currentSettings;
                    ClickHandler mcSuccessMessage = (ClickHandler) kickLoginError;
                    BooleanState kickDisconnectCallback = (BooleanState) kickTestResult;
                    BooleanState mcServers = (BooleanState) kickTesting;
                    BooleanState kickUser = (BooleanState) kickCode;
                    ContainerScope scaffold = (ContainerScope) scopeArg;
                    ComposerBase scope = (ComposerBase) composerArg;
                    int mcErrors = (Integer) revisionArg;
                    scaffold.getClass();
                    // This case uses the same mask-6 step and the same R check as kind 2.
                    if ((mcErrors & 6) == 0) {
                        mcErrors |= scope.f(scaffold) ? 4 : 2;
                    }
                    if (scope.R(mcErrors & 1, (mcErrors & 0x13) != 18)) {
                        // The container modifier wraps the 16.0f and 8.0f modifier from
                        // ShadowModifiersKt.f with ThreadContextUpdater.q0, using the o0(scope)
                        // value and true.
                        ContextElementBase modifier = ThreadContextUpdater.q0(ShadowModifiersKt.f(scaffold, padding, 16.0f, 8.0f), ThreadContextUpdater.o0(scope), true);
                        SpacedAlignedArrangement modifierValue = new SpacedAlignedArrangement(8.0f, new MergedLambda((byte) 3));
                        ContainerMeasurePolicy errorMessageValue = Lens.a(modifierValue, ContextKey.i0, scope, 6);
                        int serverDomainError = Long.hashCode(scope.T);
                        a92 gameNameValue = scope.l();
                        ContextElementBase composeScope = CoroutineExceptions.F0(scope, modifier);
                        NodeOwner.c.getClass();
                        // The node is created through LayoutNodeImpl.N0 when S is set and reused through n0()
                        // otherwise. The property writes after it apply to both paths.
                        scope.d0();
                        if (scope.S) {
                            scope.k(LayoutNodeImpl.N0);
                        } else {
                            scope.n0();
                        }
                        ComposeUpdater.r(ContextKey.G0, scope, errorMessageValue);
                        ComposeUpdater.r(ContextKey.F0, scope, gameNameValue);
                        Integer serverTypeError = serverDomainError;
                        ComposeUpdater.r(ContextKey.H0, scope, serverTypeError);
                        ComposeUpdater.k(scope);
                        ComposeUpdater.r(ContextKey.E0, scope, composeScope);
                        // Three SettingsSurface cards are drawn in order, each wrapping its
                        // content lambda through yz0.h0 with its own fixed key. The first card
                        // receives five holders through SettingsContentLambda2.
                        SettingsSurface.a(null, yz0.h0(172814978, new SettingsContentLambda2(this.primaryText, this.secondaryText, mcErrorMessage, mcSuccessMessage, kickDisconnectCallback), scope), scope, 48);
                        SettingsSurface.a(null, yz0.h0(-1930403157, new Slots(mcServers, (byte) 0), scope), scope, 48);
                        // kickPort is true when the AppSettings in loginState has at least one
                        // widget; an empty widgets list passes false into WidgetsCardContent. A
                        // value that is not an AppSettings throws ClassCastException here.
                        boolean kickPort = !((AppSettings) twitchLoginState.getValue()).widgets.isEmpty();
                        SettingsSurface.a(null, yz0.h0(1879618890, new WidgetsCardContent(kickPort, twitchLoginState, kickUser), scope), scope, 48);
                        scope.p(true);
                    } else {
                        scope.U();
                    }
                    return result;
                }
        }
    }

    /**
     * The open-browser button's action on the Kick login card (kind 24, the one this file makes):
     * opens the authorize URL the login is waiting on in the browser.
     */
    static final class Callback implements ZeroArgFunction {
        final android.content.Context context;
        final AuthorizeUrlState state;
        final byte kind;

        Callback(android.content.Context context, AuthorizeUrlState state, byte kind) {
            this.context = context;
            this.state = state;
            this.kind = kind;
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity; without
         * it Android throws AndroidRuntimeException. If no app handles ACTION_VIEW for the parsed
         * Uri, startActivity throws ActivityNotFoundException.
         */
        @Override
        public Object invoke() {
            context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(state.getUrl()))
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
            return kotlin.Unit.INSTANCE;
        }
    }
}
