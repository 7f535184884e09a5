package unnamed;

/**
 * The camera settings page's callbacks. Kinds 0 to 6 take a new value for one camera default
 * (0 the default camera, 1 tap to focus, 2 stabilization, 3 optical stabilization, 4 mirror the
 * front camera, 5 mirror it in the stream, 6 torch on start) and store the changed defaults
 * through the view model. Made without a kind, it fills the page's list with its two cards.
 */
public final class CameraSettingsAction implements ValueCallback {
    public final byte kind;
    public final CameraDefaults settings;
    public final StreamSourcesViewModel viewModel;

    public CameraSettingsAction(byte kind, CameraDefaults settings, StreamSourcesViewModel viewModel) {
        this.kind = kind;
        this.settings = settings;
        this.viewModel = viewModel;
    }

    public CameraSettingsAction(CameraDefaults settings, StreamSourcesViewModel viewModel) {
        this((byte) -1, settings, viewModel);
    }

    @Override
    public Object invoke(Object value) {
        CameraDefaults d = settings;
        if (kind < 0) {
            ScreenRoute route = (ScreenRoute) value;
            ScreenRoute.buildContent(route, new Provider(1170324523, true, new CameraSettingsLambda((byte) 4, d, viewModel)));
            ScreenRoute.buildContent(route, new Provider(-867989518, true, new CameraSettingsLambda((byte) 3, d, viewModel)));
            return kotlin.Unit.INSTANCE;
        }
        CameraFacing facing = kind == 0 ? (CameraFacing) value : d.defaultCamera;
        boolean on = kind != 0 && (Boolean) value;
        viewModel.setAudioConfig(new CameraDefaults(kind == 6 ? on : d.torchOnStart, facing, kind == 2 ? on : d.stabilization,
                kind == 3 ? on : d.opticalStabilization, kind == 4 ? on : d.mirrorFront, kind == 5 ? on : d.mirrorFrontInStream,
                kind == 1 ? on : d.tapToFocus));
        return kotlin.Unit.INSTANCE;
    }
}
