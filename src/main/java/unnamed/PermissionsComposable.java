/*
 * Builds a settings card of permission toggles for the stream sources screen. Mode 0 draws the
 * card and nests a new instance in mode 1 as its content. Mode 1 draws four toggles. Viewers is
 * bound to the HUD flag in the app settings, while follows, subscriptions and stream key are bound
 * to flags in the connection state. Each toggle's change handler is stored in the composer and
 * rebuilt only when its inputs change.
 */
package unnamed;

import app.brix.R;
import kotlin.Unit;

public final class PermissionsComposable implements ComposableFunction {
	public final byte mode;
	public final StreamSourcesViewModel viewModel;
	public final BooleanState settingsState;
	public final ConnectionState connectionState;

	public PermissionsComposable(StreamSourcesViewModel streamSourcesViewModel, BooleanState booleanState, ConnectionState connectionState, byte b) {
		this.mode = b;
		this.viewModel = streamSourcesViewModel;
		this.settingsState = booleanState;
		this.connectionState = connectionState;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		switch (this.mode) {
			case 0: {
				ButtonScope buttonScope = (ButtonScope) obj;
				Composer composer = (Composer) obj2;
				int intValue = ((Integer) obj3).intValue();
				// When the composer reports nothing to draw, the whole group is skipped and the
				// card is not rebuilt.
				if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
					// The nested lambda is created under a constant key and captures the same view
					// model and states. Its toggles therefore read the values current at each run.
					SettingsComponentsKt.settingsCard(null, ComposableLambdasKt.composableLambda(1182051965, new PermissionsComposable(this.viewModel, this.settingsState, this.connectionState, (byte) 1), composer), composer, 48);
					return Unit.INSTANCE;
				}
				composer.skipToGroupEnd();
				return Unit.INSTANCE;
			}
			default: {
				LayoutScope layoutScope = (LayoutScope) obj;
				Composer composer2 = (Composer) obj2;
				int intValue2 = ((Integer) obj3).intValue();
				if (composer2.shouldCompose(intValue2 & 1, (intValue2 & 17) != 16)) {
					String title = MathUtils.stringOf(R.string.twitch_perm_viewers, composer2);
					String hint = MathUtils.stringOf(R.string.twitch_perm_viewers_hint, composer2);
					// Only this toggle reads its checked state from the app settings held by the
					// boolean state. The other three read flags on the connection state.
					boolean z = ((AppSettings) this.settingsState.getValue()).hud.showViewers;
					StreamSourcesViewModel streamSourcesViewModel = this.viewModel;
					BooleanState booleanState = this.settingsState;
					// Using | rather than || makes both change checks run on every pass, even when
					// the first already reports a change.
					boolean changed = composer2.changedInstance(streamSourcesViewModel) | composer2.changed(booleanState);
					Object remembered = composer2.rememberedValue();
					Object markerType = Composer.EMPTY;
					// Composer.EMPTY marks a slot with nothing stored yet. The handler is
					// therefore built on first use and again whenever the view model or the
					// settings state changes; otherwise the stored one is reused.
					if (changed || remembered == markerType) {
						remembered = new SettingsToggleAction((byte) 0, booleanState, streamSourcesViewModel);
						composer2.updateRememberedValue(remembered);
					}
					SettingsComponentsKt.settingsToggle(title, hint, z, false, (Callback1) remembered, composer2, 0, 8);
					String title2 = MathUtils.stringOf(R.string.twitch_perm_follows, composer2);
					String hint2 = MathUtils.stringOf(R.string.twitch_perm_later_hint, composer2);
					boolean z2 = this.connectionState.wantFollows;
					StreamSourcesViewModel streamSourcesViewModel2 = this.viewModel;
					ConnectionState connectionState = this.connectionState;
					boolean changed2 = composer2.changedInstance(streamSourcesViewModel2) | composer2.changedInstance(connectionState);
					Object remembered2 = composer2.rememberedValue();
					if (changed2 || remembered2 == markerType) {
						// The bytes 0, 1 and 2 passed to PermissionToggleAction distinguish the
						// follows, subscriptions and stream-key handlers that share the same view
						// model and connection state.
						PermissionToggleAction action = new PermissionToggleAction(streamSourcesViewModel2, connectionState, (byte) 0);
						composer2.updateRememberedValue(action);
						remembered2 = action;
					}
					SettingsComponentsKt.settingsToggle(title2, hint2, z2, false, (Callback1) remembered2, composer2, 0, 8);
					String title3 = MathUtils.stringOf(R.string.twitch_perm_subs, composer2);
					String hint3 = MathUtils.stringOf(R.string.twitch_perm_later_hint, composer2);
					boolean z3 = this.connectionState.wantSubs;
					StreamSourcesViewModel streamSourcesViewModel3 = this.viewModel;
					ConnectionState connectionState2 = this.connectionState;
					boolean changed3 = composer2.changedInstance(streamSourcesViewModel3) | composer2.changedInstance(connectionState2);
					Object remembered3 = composer2.rememberedValue();
					if (changed3 || remembered3 == markerType) {
						PermissionToggleAction action2 = new PermissionToggleAction(streamSourcesViewModel3, connectionState2, (byte) 1);
						composer2.updateRememberedValue(action2);
						remembered3 = action2;
					}
					SettingsComponentsKt.settingsToggle(title3, hint3, z3, false, (Callback1) remembered3, composer2, 0, 8);
					String title4 = MathUtils.stringOf(R.string.twitch_perm_stream_key, composer2);
					String hint4 = MathUtils.stringOf(R.string.twitch_perm_stream_key_hint, composer2);
					boolean z4 = this.connectionState.wantStreamKey;
					StreamSourcesViewModel streamSourcesViewModel4 = this.viewModel;
					ConnectionState connectionState3 = this.connectionState;
					boolean changed4 = composer2.changedInstance(streamSourcesViewModel4) | composer2.changedInstance(connectionState3);
					Object remembered4 = composer2.rememberedValue();
					if (changed4 || remembered4 == markerType) {
						PermissionToggleAction action3 = new PermissionToggleAction(streamSourcesViewModel4, connectionState3, (byte) 2);
						composer2.updateRememberedValue(action3);
						remembered4 = action3;
					}
					// The stream-key toggle passes different trailing flag arguments from the
					// three toggles above.
					SettingsComponentsKt.settingsToggle(title4, hint4, z4, false, (Callback1) remembered4, composer2, 3072, 0);
					return Unit.INSTANCE;
				}
				composer2.skipToGroupEnd();
				return Unit.INSTANCE;
			}
		}
	}
}
