/*
 * Renders one part of a settings screen, chosen by caseIndex, each time c is called with a layout
 * scope, a ComposerBase and an Integer of change flags. Cases 0, 1 and 2 each lay out a column
 * holding a card and then buttons. The card body is a new StreamSettingsContent for case 3, 4 or
 * 5, built from the same uiState, sceneActions, handler and errorState, and case 2 adds
 * per-account key fetch rows. The list cases walk the scenes, serverProfiles or streamProfiles of
 * the AppSettings in uiState and emit one SettingsListComposables.a0 row per item. Each callback
 * is built and passed to composer.k0 only when its change checks return true or composer.O returns
 * emptyMarker. Otherwise the object that composer.O returned is reused.
 */
package unnamed;

import kotlin.Unit;
import app.brix.R;

import java.util.Iterator;
import app.brix.core.Scene;
import app.brix.core.ServerProfile;
import app.brix.core.StreamProfile;

public final class StreamSettingsContent implements ThreeArgFunction {

    /**
     * Branch selector for c. Values 0, 1 and 2 pick the column layouts and 3 and 4 pick the scene
     * and server lists. Every other value, including the 5 set by case 2, runs the default stream
     * profile list.
     */
    public final byte caseIndex;
    /**
     * Read through getValue on every use. The result is cast to AppSettings, so any other value
     * type fails with ClassCastException.
     */
    public final ea3 uiState;
    /**
     * Passed to every ClickAction button and to each list row's second callback, and checked with
     * composer.f before a stored callback is reused.
     */
    public final OneArgFunction handler;
    /**
     * Passed to each list row's first callback and to both key fetch actions in case 2.
     */
    public final StreamSourcesViewModel sceneActions;
    /**
     * Handed only to the third callback of each row in the list cases, and never part of a change
     * check.
     */
    public final MutableStateHolder errorState;

    /**
     * Always produces the case 2 card. A MutableStateHolder is accepted for uiState because it is assignable to
     * the ea3 field.
     */
    public StreamSettingsContent(OneArgFunction handler, StreamSourcesViewModel sceneActions, MutableStateHolder uiState, MutableStateHolder errorState) {
        this.caseIndex = 2;
        this.handler = handler;
        this.sceneActions = sceneActions;
        this.uiState = uiState;
        this.errorState = errorState;
    }

    /**
     * Lets the caller pick the case while passing uiState as a MutableStateHolder.
     */
    public StreamSettingsContent(OneArgFunction handler, MutableStateHolder uiState, StreamSourcesViewModel sceneActions, MutableStateHolder errorState, byte b) {
        this.caseIndex = b;
        this.handler = handler;
        this.uiState = uiState;
        this.sceneActions = sceneActions;
        this.errorState = errorState;
    }

    /**
     * Used by cases 0 to 2 to build the nested list content with the same collaborators and case
     * 3, 4 or 5.
     */
    public StreamSettingsContent(ea3 uiState, StreamSourcesViewModel sceneActions, OneArgFunction handler, MutableStateHolder errorState, byte b) {
        this.caseIndex = b;
        this.uiState = uiState;
        this.sceneActions = sceneActions;
        this.handler = handler;
        this.errorState = errorState;
    }

    // Cases 0-2 render the section cards, cases 3, 4 and default render the lists inside them.
    @Override
    public final Object c(Object objContainerScope, Object objComposer, Object objChanged) {
        final byte b = this.caseIndex;
        final NodeFactoryShortcut nodeFactory = LayoutNodeImpl.N0;
        final EmptyModifierRoot modifierRoot = EmptyModifierRoot.a;
        final MutableStateHolder errorState = this.errorState;
        final OneArgFunction handler = this.handler;
        final StreamSourcesViewModel viewModel = this.sceneActions;
        final ea3 state = this.uiState;
        Unit unit = KotlinUnitHolder.a;
        // Each remember step below compares the composer.O result with this marker by identity,
        // and on a match builds the object and passes it to composer.k0.
        EmptySlotType emptyMarker = EmptySlotMarker.a;
        switch (b) {
            case 0:
                DirectionalPaddingValues containerScope = (DirectionalPaddingValues) objContainerScope;
                ComposerBase composer = (ComposerBase) objComposer;
                int changedFlags = ((Integer) objChanged).intValue();
                // getClass only dereferences the scope, so a null scope throws
                // NullPointerException before anything is emitted.
                containerScope.getClass();
                // When bits 1 and 2 of the flags are both clear, the scope is checked with
                // composer.f, and 4 is set if that is true, else 2. Example: flags 0 with f false
                // become 2.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.f(containerScope) ? 4 : 2;
                }
                // The second argument is false only when, of bits 0, 1 and 4, exactly bits 1 and 4
                // are set. Flags 18 give 18 & 19 = 18, so false, while flags 2 give 2, so true.
                // When R returns false, only composer.U runs and unit is returned.
                if (composer.R(changedFlags & 1, (changedFlags & 19) != 18)) {
                    // Only case 0 wraps the padded modifier with VerticalScroll.q0 and spaces the
                    // column with an 8f SpacedAlignedArrangement. Cases 1 and 2 use the zr0.f
                    // result directly with fb1.c.
                    ChainableModifier modifier = VerticalScroll.q0(zr0.f(containerScope, modifierRoot, 16.0f, 8.0f), VerticalScroll.o0(composer), true);
                    ContainerMeasurePolicy measurePolicy = ColumnMeasurePolicies.a(new SpacedAlignedArrangement(8.0f, new k((byte) 3)), LayoutNodeSetterShortcuts.i0, composer, 6);
                    // keyHash, localMap and materialized are computed before composer.d0 and the
                    // node step that follows. They are then written in the order G0, F0, H0, k,
                    // E0, and cases 1 and 2 repeat the same sequence.
                    int keyHash = Long.hashCode(composer.T);
                    a92 localMap = composer.l();
                    ChainableModifier materialized = SettingsListComposables.F0(composer, modifier);
                    ComposeUiNodeCompanion.c.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    NodeUpdaterShortcuts.r(LayoutNodeSetterShortcuts.G0, composer, measurePolicy);
                    NodeUpdaterShortcuts.r(LayoutNodeSetterShortcuts.F0, composer, localMap);
                    NodeUpdaterShortcuts.r(LayoutNodeSetterShortcuts.H0, composer, Integer.valueOf(keyHash));
                    NodeUpdaterShortcuts.k(composer);
                    NodeUpdaterShortcuts.r(LayoutNodeSetterShortcuts.E0, composer, materialized);
                    String hint = StringResourceShortcuts.x(R.string.scenes_hint, composer);
                    ProvidableCompositionLocal typographyLocal = TypographyLocalHolder.a;
                    MaterialTextStyle hintStyle = ((MaterialTypography) composer.j(typographyLocal)).l;
                    MaterialTextShortcut.b(hint, null, ((MaterialColorScheme) composer.j(LocalColorScheme.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                    // With no scenes, the empty text is shown instead of the card, so from here
                    // the case 3 list is never built for an empty scene list.
                    if (((AppSettings) state.getValue()).scenes.isEmpty()) {
                        // Each side of this if calls a0 with its own key and ends with p(false),
                        // so a0 and p calls stay balanced on both paths.
                        composer.a0(-1331368658);
                        String emptyText = StringResourceShortcuts.x(R.string.scenes_empty, composer);
                        MaterialTextStyle emptyStyle = ((MaterialTypography) composer.j(typographyLocal)).k;
                        MaterialTextShortcut.b(emptyText, PaddingModifierShorthands.v0(modifierRoot, 0.0f, 8.0f, 1), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer, 48, 0, 131068);
                        composer.p(false);
                    } else {
                        composer.a0(-1331107700);
                        // The card body is a nested case 3 instance built with this instance's
                        // four collaborators and wrapped by yz0.h0 under a fixed key.
                        CardShortcut.a(null, yz0.h0(-317071801, new StreamSettingsContent(state, viewModel, handler, errorState, (byte) 3), composer), composer, 48);
                        composer.p(false);
                    }
                    // This section uses a 4f spacer before its button, where cases 1 and 2 use 8f.
                    SpacerShortcut.a(composer, SizeModifierShortcuts.g(modifierRoot, 4.0f));
                    // The button action is rebuilt only when composer.f reports a change in
                    // handler or nothing is stored yet. ClickAction gets tag 2 here, 7 in case 1
                    // and 17 in case 2.
                    boolean handlerChanged = composer.f(handler);
                    Object remembered = composer.O();
                    if (handlerChanged || remembered == emptyMarker) {
                        remembered = new ClickAction(handler, (byte) 2);
                        composer.k0(remembered);
                    }
                    MaterialButtons.e((TypedZeroArgFunction) remembered, SizeModifierShortcuts.a, false, null, null, null, null, um.b, composer, 805306416, 508);
                    composer.p(true);
                    return unit;
                }
                // Reached when R returns false, so nothing in the branch above is emitted.
                composer.U();
                return unit;
            case 1:
                DirectionalPaddingValues containerScope2 = (DirectionalPaddingValues) objContainerScope;
                ComposerBase composer2 = (ComposerBase) objComposer;
                int changedFlags2 = ((Integer) objChanged).intValue();
                containerScope2.getClass();
                if ((changedFlags2 & 6) == 0) {
                    changedFlags2 |= composer2.f(containerScope2) ? 4 : 2;
                }
                if (composer2.R(changedFlags2 & 1, (changedFlags2 & 19) != 18)) {
                    // Same column setup as case 2, with no scroll and with fb1.c spacing.
                    ChainableModifier modifier2 = zr0.f(containerScope2, modifierRoot, 16.0f, 8.0f);
                    ContainerMeasurePolicy measurePolicy2 = ColumnMeasurePolicies.a(fb1.c, LayoutNodeSetterShortcuts.i0, composer2, 0);
                    int keyHash2 = Long.hashCode(composer2.T);
                    a92 localMap2 = composer2.l();
                    ChainableModifier materialized2 = SettingsListComposables.F0(composer2, modifier2);
                    ComposeUiNodeCompanion.c.getClass();
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.n0();
                    }
                    NodeUpdaterShortcuts.r(LayoutNodeSetterShortcuts.G0, composer2, measurePolicy2);
                    NodeUpdaterShortcuts.r(LayoutNodeSetterShortcuts.F0, composer2, localMap2);
                    NodeUpdaterShortcuts.r(LayoutNodeSetterShortcuts.H0, composer2, Integer.valueOf(keyHash2));
                    NodeUpdaterShortcuts.k(composer2);
                    NodeUpdaterShortcuts.r(LayoutNodeSetterShortcuts.E0, composer2, materialized2);
                    // The body is the case 4 server list. Case 1 differs from case 2 only in this
                    // body, the button tag and its wm value, and in having no key fetch rows.
                    CardShortcut.a(null, yz0.h0(1500803026, new StreamSettingsContent(state, viewModel, handler, errorState, (byte) 4), composer2), composer2, 48);
                    SpacerShortcut.a(composer2, SizeModifierShortcuts.g(modifierRoot, 8.0f));
                    boolean handlerChanged2 = composer2.f(handler);
                    Object remembered2 = composer2.O();
                    if (handlerChanged2 || remembered2 == emptyMarker) {
                        remembered2 = new ClickAction(handler, (byte) 7);
                        composer2.k0(remembered2);
                    }
                    MaterialButtons.e((TypedZeroArgFunction) remembered2, SizeModifierShortcuts.a, false, null, null, null, null, wm.r0, composer2, 805306416, 508);
                    composer2.p(true);
                    return unit;
                }
                composer2.U();
                return unit;
            case 2:
                DirectionalPaddingValues containerScope3 = (DirectionalPaddingValues) objContainerScope;
                ComposerBase composer3 = (ComposerBase) objComposer;
                int changedFlags3 = ((Integer) objChanged).intValue();
                containerScope3.getClass();
                if ((changedFlags3 & 6) == 0) {
                    changedFlags3 |= composer3.f(containerScope3) ? 4 : 2;
                }
                if (composer3.R(changedFlags3 & 1, (changedFlags3 & 19) != 18)) {
                    ChainableModifier modifier3 = zr0.f(containerScope3, modifierRoot, 16.0f, 8.0f);
                    ContainerMeasurePolicy measurePolicy3 = ColumnMeasurePolicies.a(fb1.c, LayoutNodeSetterShortcuts.i0, composer3, 0);
                    int keyHash3 = Long.hashCode(composer3.T);
                    a92 localMap3 = composer3.l();
                    ChainableModifier materialized3 = SettingsListComposables.F0(composer3, modifier3);
                    ComposeUiNodeCompanion.c.getClass();
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.n0();
                    }
                    NodeUpdaterShortcuts.r(LayoutNodeSetterShortcuts.G0, composer3, measurePolicy3);
                    NodeUpdaterShortcuts.r(LayoutNodeSetterShortcuts.F0, composer3, localMap3);
                    NodeUpdaterShortcuts.r(LayoutNodeSetterShortcuts.H0, composer3, Integer.valueOf(keyHash3));
                    NodeUpdaterShortcuts.k(composer3);
                    NodeUpdaterShortcuts.r(LayoutNodeSetterShortcuts.E0, composer3, materialized3);
                    // The body uses byte 5, which has no case of its own and runs the default
                    // stream profile list.
                    CardShortcut.a(null, yz0.h0(832080847, new StreamSettingsContent(state, viewModel, handler, errorState, (byte) 5), composer3), composer3, 48);
                    SpacerShortcut.a(composer3, SizeModifierShortcuts.g(modifierRoot, 8.0f));
                    boolean handlerChanged3 = composer3.f(handler);
                    Object remembered3 = composer3.O();
                    if (handlerChanged3 || remembered3 == emptyMarker) {
                        remembered3 = new ClickAction(handler, (byte) 17);
                        composer3.k0(remembered3);
                    }
                    MaterialButtons.e((TypedZeroArgFunction) remembered3, SizeModifierShortcuts.a, false, null, null, null, null, wm.o0, composer3, 805306416, 508);
                    // Two parallel blocks follow, one for twitch and one for kick. Each shows a
                    // fetch button only when that account is logged in and its grantedScopes
                    // contains the given scope string.
                    boolean twitchLoggedIn = ((AppSettings) state.getValue()).twitch.isLoggedIn();
                    StreamSourcesViewModel keyActions = viewModel;
                    if (twitchLoggedIn) {
                        if (((AppSettings) state.getValue()).twitch.grantedScopes.contains("channel:read:stream_key")) {
                            // composer.O is called three times in this group in a fixed order:
                            // coroutine scope, result holder, then fetch action.
                            composer3.a0(-1228346107);
                            Object scopeHolder = composer3.O();
                            // The coroutine scope and the result holder are created once, when the
                            // stored value is emptyMarker, and are kept across later runs. The
                            // result starts as MutableStateFactory.h(null).
                            if (scopeHolder == emptyMarker) {
                                scopeHolder = RememberedCoroutineScope.n(composer3);
                                composer3.k0(scopeHolder);
                            }
                            WrappedContextScope coroutineScope = (WrappedContextScope) scopeHolder;
                            Object resultHolder = composer3.O();
                            if (resultHolder == emptyMarker) {
                                resultHolder = MutableStateFactory.h(null);
                                composer3.k0(resultHolder);
                            }
                            MutableStateHolder fetchResult = (MutableStateHolder) resultHolder;
                            SpacerShortcut.a(composer3, SizeModifierShortcuts.g(modifierRoot, 8.0f));
                            // The non-short-circuit | runs both h checks every time, even when the
                            // first one already returns true.
                            boolean fetchChanged = composer3.h(coroutineScope) | composer3.h(keyActions);
                            Object fetchAction = composer3.O();
                            if (fetchChanged || fetchAction == emptyMarker) {
                                // Tag 2 goes with the twitch fetch, and the kick block passes 3.
                                // fetchResult is the same holder the failure check below reads.
                                fetchAction = new ServerCheckLambda(coroutineScope, keyActions, fetchResult, (byte) 2);
                                composer3.k0(fetchAction);
                            }
                            MaterialButtons.e((TypedZeroArgFunction) fetchAction, SizeModifierShortcuts.a, false, null, null, null, null, wm.p0, composer3, 805306416, 508);
                            // Only a result that GeneratedCodeIntrinsics.g matches against Boolean.FALSE shows the
                            // failure text. Every other value opens an empty group.
                            if (GeneratedCodeIntrinsics.g((Boolean) fetchResult.getValue(), Boolean.FALSE)) {
                                composer3.a0(-1227805095);
                                String failedText = StringResourceShortcuts.x(R.string.twitch_server_failed, composer3);
                                MaterialTextStyle failedStyle = ((MaterialTypography) composer3.j(TypographyLocalHolder.a)).l;
                                MaterialTextShortcut.b(failedText, null, ((MaterialColorScheme) composer3.j(LocalColorScheme.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, failedStyle, composer3, 0, 0, 131066);
                                composer3.p(false);
                            } else {
                                composer3.a0(-1227565248);
                                composer3.p(false);
                            }
                            // Matches the a0(-1228346107) call above, whichever result branch ran.
                            composer3.p(false);
                        } else {
                            // Same key as the not-logged-in branch below, so a missing scope and a
                            // logged-out account give the same empty group.
                            composer3.a0(-1227551360);
                            composer3.p(false);
                        }
                    } else {
                        composer3.a0(-1227551360);
                        composer3.p(false);
                    }
                    // Mirrors the twitch block with scope string streamkey:read, ServerCheckLambda
                    // tag 3, wm.q0 and its own group keys.
                    if (((AppSettings) state.getValue()).kick.isLoggedIn()) {
                        if (((AppSettings) state.getValue()).kick.grantedScopes.contains("streamkey:read")) {
                            composer3.a0(-1227375993);
                            // These are separate O calls from the twitch ones, so the kick block
                            // builds its own coroutine scope and result holder.
                            Object scopeHolder2 = composer3.O();
                            if (scopeHolder2 == emptyMarker) {
                                scopeHolder2 = RememberedCoroutineScope.n(composer3);
                                composer3.k0(scopeHolder2);
                            }
                            WrappedContextScope coroutineScope2 = (WrappedContextScope) scopeHolder2;
                            Object resultHolder2 = composer3.O();
                            if (resultHolder2 == emptyMarker) {
                                resultHolder2 = MutableStateFactory.h(null);
                                composer3.k0(resultHolder2);
                            }
                            MutableStateHolder fetchResult2 = (MutableStateHolder) resultHolder2;
                            SpacerShortcut.a(composer3, SizeModifierShortcuts.g(modifierRoot, 8.0f));
                            boolean fetchChanged2 = composer3.h(coroutineScope2) | composer3.h(keyActions);
                            Object fetchAction2 = composer3.O();
                            if (fetchChanged2 || fetchAction2 == emptyMarker) {
                                fetchAction2 = new ServerCheckLambda(coroutineScope2, keyActions, fetchResult2, (byte) 3);
                                composer3.k0(fetchAction2);
                            }
                            MaterialButtons.e((TypedZeroArgFunction) fetchAction2, SizeModifierShortcuts.a, false, null, null, null, null, wm.q0, composer3, 805306416, 508);
                            if (GeneratedCodeIntrinsics.g((Boolean) fetchResult2.getValue(), Boolean.FALSE)) {
                                composer3.a0(-1226836903);
                                String failedText2 = StringResourceShortcuts.x(R.string.twitch_server_failed, composer3);
                                MaterialTextStyle failedStyle2 = ((MaterialTypography) composer3.j(TypographyLocalHolder.a)).l;
                                MaterialTextShortcut.b(failedText2, null, ((MaterialColorScheme) composer3.j(LocalColorScheme.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, failedStyle2, composer3, 0, 0, 131066);
                                composer3.p(false);
                            } else {
                                composer3.a0(-1226597056);
                                composer3.p(false);
                            }
                            composer3.p(false);
                        } else {
                            composer3.a0(-1226583168);
                            composer3.p(false);
                        }
                    } else {
                        composer3.a0(-1226583168);
                        composer3.p(false);
                    }
                    // Comes after both account blocks, so every a0 they open is already matched by
                    // a p(false).
                    composer3.p(true);
                    return unit;
                }
                composer3.U();
                return unit;
            case 3:
                // The list cases cast the scope to ColumnRowScope, skip the composer.f scope check
                // and test mask 17 against 16. Flags 16 make the second argument false, and flags
                // 0 or 1 make it true.
                ColumnRowScope layoutScope = (ColumnRowScope) objContainerScope;
                ComposerBase composer4 = (ComposerBase) objComposer;
                int changedFlags4 = ((Integer) objChanged).intValue();
                layoutScope.getClass();
                if (composer4.R(changedFlags4 & 1, (changedFlags4 & 17) != 16)) {
                    // Every row after which index equals ListShortcuts.M of the scene list gets no divider.
                    // All other rows are followed by a 0.5f HorizontalDividerLine.b line.
                    Iterator it = ((AppSettings) state.getValue()).scenes.iterator();
                    // index is the row's position and advances through nextIndex only after the
                    // row and its divider are emitted.
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // index counts up from 0 and only turns negative if the int wraps. Then
                        // ListShortcuts.p0() runs, and throw null raises a NullPointerException if p0
                        // returns.
                        if (index < 0) {
                            ListShortcuts.p0();
                            throw null;
                        }
                        Scene scene = (Scene) next;
                        // The a0(236682234) and p(false) pair brackets just the title lookup, in
                        // which StringResourceShortcuts.x runs only for some titles.
                        composer4.a0(236682234);
                        String sceneTitle = scene.name;
                        // Titles for which StringSearchUtils.Y holds fall back to the scenes_unnamed text.
                        if (StringSearchUtils.Y(sceneTitle)) {
                            sceneTitle = StringResourceShortcuts.x(R.string.scenes_unnamed, composer4);
                        }
                        composer4.p(false);
                        // For the source label, ordinal 0 picks btn_front when camera is
                        // CameraFacing.FRONT and btn_rear for any other value, null included.
                        // Ordinal 1 picks scenes_source_image and ordinal 2 picks
                        // scenes_source_screen.
                        int ordinal = scene.source.ordinal();
                        int sourceLabel;
                        if (ordinal == 0) {
                            sourceLabel = scene.camera == CameraFacing.FRONT ? R.string.btn_front : R.string.btn_rear;
                        } else if (ordinal == 1) {
                            sourceLabel = R.string.scenes_source_image;
                        } else if (ordinal == 2) {
                            sourceLabel = R.string.scenes_source_screen;
                        } else {
                            // Any other ordinal calls k.b(). If that returns, c returns null
                            // instead of unit and the remaining rows are not built.
                            k.b();
                            return null;
                        }
                        String sceneSummary = StringResourceShortcuts.x(sourceLabel, composer4);
                        int itemCount = scene.widgetIds.size();
                        // Zero widgets leave the bare source label. Otherwise scenes_summary is
                        // formatted with the label and the count, for example the rear label and 3
                        // for a rear-camera scene with three widget ids.
                        if (itemCount == 0) {
                            composer4.a0(-968403182);
                        } else {
                            composer4.a0(-968402813);
                            sceneSummary = StringResourceShortcuts.y(R.string.scenes_summary, new Object[]{sceneSummary, Integer.valueOf(itemCount)}, composer4);
                        }
                        composer4.p(false);
                        // The row's flag comes from GeneratedCodeIntrinsics.g on selectedSceneId
                        // and this scene's id, with AppSettings read again for each row.
                        boolean sceneSelected = GeneratedCodeIntrinsics.g(((AppSettings) state.getValue()).selectedSceneId, scene.id);
                        // Each of the three row callbacks is rebuilt when its own checks report a
                        // change or its slot holds emptyMarker. DispatchLambda2 gets tags 11, 12
                        // and 13 for the first, second and third callback.
                        boolean selectChanged = composer4.h(viewModel) | composer4.h(scene);
                        Object selectAction = composer4.O();
                        if (selectChanged || selectAction == emptyMarker) {
                            selectAction = new DispatchLambda2(viewModel, scene, (byte) 11);
                            composer4.k0(selectAction);
                        }
                        TypedZeroArgFunction onSelect = (TypedZeroArgFunction) selectAction;
                        boolean editChanged = composer4.f(handler) | composer4.h(scene);
                        Object editAction = composer4.O();
                        if (editChanged || editAction == emptyMarker) {
                            editAction = new DispatchLambda2(handler, scene, (byte) 12);
                            composer4.k0(editAction);
                        }
                        TypedZeroArgFunction onEdit = (TypedZeroArgFunction) editAction;
                        // Only the scene is checked here, so a change in errorState alone keeps
                        // the stored callback.
                        boolean sceneChanged = composer4.h(scene);
                        Object thirdAction = composer4.O();
                        if (sceneChanged || thirdAction == emptyMarker) {
                            thirdAction = new DispatchLambda2(scene, errorState, (byte) 13);
                            composer4.k0(thirdAction);
                        }
                        // Arguments in order: title, summary, the flag, then the sceneActions
                        // callback, the handler callback and the errorState callback.
                        SettingsListComposables.a0(sceneTitle, sceneSummary, sceneSelected, onSelect, onEdit, (TypedZeroArgFunction) thirdAction, composer4, 0);
                        if (index == ListShortcuts.M(((AppSettings) state.getValue()).scenes)) {
                            composer4.a0(-1838681066);
                            composer4.p(false);
                        } else {
                            composer4.a0(-1838909784);
                            HorizontalDividerLine.b(null, 0.5f, ((MaterialColorScheme) composer4.j(LocalColorScheme.a)).B, composer4, 48, 1);
                            composer4.p(false);
                        }
                        index = nextIndex;
                    }
                    return unit;
                }
                composer4.U();
                return unit;
            case 4:
                ColumnRowScope layoutScope2 = (ColumnRowScope) objContainerScope;
                ComposerBase composer5 = (ComposerBase) objComposer;
                int changedFlags5 = ((Integer) objChanged).intValue();
                layoutScope2.getClass();
                if (composer5.R(changedFlags5 & 1, (changedFlags5 & 17) != 16)) {
                    // Same row pattern as case 3 over serverProfiles, except that the flag passed
                    // to SettingsListComposables.a0 is enabled and the third callback is a
                    // ToggleAction.
                    Iterator it2 = ((AppSettings) state.getValue()).serverProfiles.iterator();
                    int index2 = 0;
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        int nextIndex2 = index2 + 1;
                        // Same wrap guard as in case 3.
                        if (index2 < 0) {
                            ListShortcuts.p0();
                            throw null;
                        }
                        ServerProfile serverProfile = (ServerProfile) next2;
                        String serverName = serverProfile.name;
                        ServerType serverType = serverProfile.type;
                        int groupKey;
                        int stateLabel;
                        // enabled picks both the settings_enabled or settings_disabled text and
                        // the group key passed to zr0.i, so the two states use different keys.
                        if (serverProfile.enabled) {
                            groupKey = 1050320604;
                            stateLabel = R.string.settings_enabled;
                        } else {
                            groupKey = 1050323005;
                            stateLabel = R.string.settings_disabled;
                        }
                        String stateText = zr0.i(composer5, groupKey, stateLabel, composer5, false);
                        // The summary is the ServerType's string form, a middle dot, then the
                        // state text, so a disabled profile ends with the settings_disabled text.
                        String serverSummary = serverType + " · " + stateText;
                        boolean serverEnabled = serverProfile.enabled;
                        boolean selectChanged2 = composer5.h(viewModel) | composer5.h(serverProfile);
                        Object selectAction2 = composer5.O();
                        if (selectChanged2 || selectAction2 == emptyMarker) {
                            // Tags 22 and 23 go to the two DispatchLambda2 callbacks, and 19 goes
                            // to ToggleAction.
                            selectAction2 = new DispatchLambda2(viewModel, serverProfile, (byte) 22);
                            composer5.k0(selectAction2);
                        }
                        TypedZeroArgFunction onSelect2 = (TypedZeroArgFunction) selectAction2;
                        boolean editChanged2 = composer5.f(handler) | composer5.h(serverProfile);
                        Object editAction2 = composer5.O();
                        if (editChanged2 || editAction2 == emptyMarker) {
                            editAction2 = new DispatchLambda2(handler, serverProfile, (byte) 23);
                            composer5.k0(editAction2);
                        }
                        TypedZeroArgFunction onEdit2 = (TypedZeroArgFunction) editAction2;
                        // The toggle is rebuilt when composer.f reports a change in uiState or h
                        // fires for the profile. errorState is not checked.
                        boolean toggleChanged = composer5.f(state) | composer5.h(serverProfile);
                        Object toggleAction = composer5.O();
                        if (toggleChanged || toggleAction == emptyMarker) {
                            toggleAction = new ToggleAction(serverProfile, state, errorState, (byte) 19);
                            composer5.k0(toggleAction);
                        }
                        SettingsListComposables.a0(serverName, serverSummary, serverEnabled, onSelect2, onEdit2, (TypedZeroArgFunction) toggleAction, composer5, 0);
                        // The last-row test reads serverProfiles from a fresh getValue call, not
                        // from the list being iterated.
                        if (index2 == ListShortcuts.M(((AppSettings) state.getValue()).serverProfiles)) {
                            composer5.a0(-1798921009);
                            composer5.p(false);
                        } else {
                            composer5.a0(-1799130507);
                            HorizontalDividerLine.b(null, 0.5f, ((MaterialColorScheme) composer5.j(LocalColorScheme.a)).B, composer5, 48, 1);
                            composer5.p(false);
                        }
                        index2 = nextIndex2;
                    }
                    return unit;
                }
                composer5.U();
                return unit;
            default:
                ColumnRowScope layoutScope3 = (ColumnRowScope) objContainerScope;
                ComposerBase composer6 = (ComposerBase) objComposer;
                int changedFlags6 = ((Integer) objChanged).intValue();
                layoutScope3.getClass();
                if (composer6.R(changedFlags6 & 1, (changedFlags6 & 17) != 16)) {
                    // Any caseIndex outside 0 to 4 lands here, including the 5 from case 2 and
                    // negative bytes.
                    Iterator it3 = ((AppSettings) state.getValue()).streamProfiles.iterator();
                    int index3 = 0;
                    while (it3.hasNext()) {
                        Object next3 = it3.next();
                        int nextIndex3 = index3 + 1;
                        if (index3 < 0) {
                            ListShortcuts.p0();
                            throw null;
                        }
                        StreamProfile streamProfile = (StreamProfile) next3;
                        // Audio settings come from AppSettings rather than the profile, so every
                        // row shows the same audio part and only the video part varies.
                        AudioSettings audioSettings = ((AppSettings) state.getValue()).audio;
                        String channelsText = StringResourceShortcuts.x(audioSettings.stereo ? R.string.audio_stereo : R.string.audio_mono, composer6);
                        String profileName = streamProfile.name;
                        VideoConfig videoConfig = streamProfile.video;
                        // Example: 1280 by 720 at 2500 kbps and 30 fps gives 1280x720 · 2500 kbps
                        // · 30 fps · followed by audio_info filled with sampleRate, the audio
                        // bitrateKbps and the stereo or mono text.
                        String profileSummary = videoConfig.width + "x" + videoConfig.height + " · " + videoConfig.bitrateKbps + " kbps · " + videoConfig.fps + " fps · " + StringResourceShortcuts.y(R.string.audio_info, new Object[]{audioSettings.sampleRate, audioSettings.bitrateKbps, channelsText}, composer6);
                        // The flag is set when GeneratedCodeIntrinsics.g matches
                        // selectedStreamProfileId with this profile's id.
                        boolean profileSelected = GeneratedCodeIntrinsics.g(((AppSettings) state.getValue()).selectedStreamProfileId, streamProfile.id);
                        boolean selectChanged3 = composer6.h(viewModel) | composer6.h(streamProfile);
                        Object selectAction3 = composer6.O();
                        if (selectChanged3 || selectAction3 == emptyMarker) {
                            // Tags 16 and 17 go to the two DispatchLambda2 callbacks and 18 to
                            // ToggleAction. As in case 4, the toggle captures errorState but never
                            // checks it.
                            selectAction3 = new DispatchLambda2(viewModel, streamProfile, (byte) 16);
                            composer6.k0(selectAction3);
                        }
                        TypedZeroArgFunction onSelect3 = (TypedZeroArgFunction) selectAction3;
                        boolean editChanged3 = composer6.f(handler) | composer6.h(streamProfile);
                        Object editAction3 = composer6.O();
                        if (editChanged3 || editAction3 == emptyMarker) {
                            editAction3 = new DispatchLambda2(handler, streamProfile, (byte) 17);
                            composer6.k0(editAction3);
                        }
                        TypedZeroArgFunction onEdit3 = (TypedZeroArgFunction) editAction3;
                        boolean toggleChanged2 = composer6.f(state) | composer6.h(streamProfile);
                        Object toggleAction2 = composer6.O();
                        if (toggleChanged2 || toggleAction2 == emptyMarker) {
                            toggleAction2 = new ToggleAction(streamProfile, state, errorState, (byte) 18);
                            composer6.k0(toggleAction2);
                        }
                        SettingsListComposables.a0(profileName, profileSummary, profileSelected, onSelect3, onEdit3, (TypedZeroArgFunction) toggleAction2, composer6, 0);
                        // Same divider rule as cases 3 and 4, applied to streamProfiles.
                        if (index3 == ListShortcuts.M(((AppSettings) state.getValue()).streamProfiles)) {
                            composer6.a0(-318639499);
                            composer6.p(false);
                        } else {
                            composer6.a0(-318848997);
                            HorizontalDividerLine.b(null, 0.5f, ((MaterialColorScheme) composer6.j(LocalColorScheme.a)).B, composer6, 48, 1);
                            composer6.p(false);
                        }
                        index3 = nextIndex3;
                    }
                    return unit;
                }
                // As in the other cases, no rows are built and unit is returned.
                composer6.U();
                return unit;
        }
    }
}
