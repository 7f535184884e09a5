/*
 * Answers one of four zero-argument requests, chosen by $version, against a
 * StreamSourcesViewModel. Version 0 calls updateSource(null, null) and returns Unit, versions 1
 * and 2 return the twitch or kick entry of the current AppSettings state, and any other value
 * returns a Boolean.
 */
package unnamed;

import kotlin.Unit;

public final class StateGetterLambda implements ZeroArgFunction {
    public final byte $version;
    public final StreamSourcesViewModel current;

    public StateGetterLambda(StreamSourcesViewModel viewModel, byte version) {
        this.$version = version;
        this.current = viewModel;
    }

    @Override
    public final Object invoke() {
        switch ($version) {
            case 0: {
                this.current.updateSource(null, null);
                break;
            }
            case 1: {
                return ((AppSettings) this.current.state.getValue()).twitch;
            }
            case 2: {
                return ((AppSettings) this.current.state.getValue()).kick;
            }
            default: {
                boolean enabled = false;
                AppSettings stateVal = (AppSettings) this.current.state.getValue();
                // True only when hud.enabled is set and the app-wide stream controller exists and
                // is capturing; when the HUD is off, the controller is never queried.
                if (stateVal.hud.enabled) {
                    StreamController streamController = AppSingleton.INSTANCE.getStreamController();
                    enabled = streamController != null && streamController.isCapturing();
                }
                return Boolean.valueOf(enabled);
            }
        }
        return Unit.INSTANCE;
    }
}
