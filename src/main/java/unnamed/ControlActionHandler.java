/*
 * Acts as a one-argument callback whose kind byte picks what to do with the argument. Kinds 0 to 4
 * cast the argument to one setting, build an edited copy of the held AudioSettings and pass it to
 * the view model's setVideo. Any other kind treats the argument as an Observer and fills it with a
 * fixed run of items. Each of those items wraps a ControlAction that shares the same settings and
 * view model.
 */
package unnamed;

public final class ControlActionHandler implements SingleArgFunction {

    /**
     * Snapshot of the settings that every edit starts from; it is never replaced here.
     */
    public final AudioSettings state;

    public final StreamSourcesViewModel callback;
    /**
     * Selects the switch branch; 5 or any value above 4 reaches the default branch.
     */
    public final byte kind;

    /**
     * The two-argument form fixes kind at 5, so its invoke always builds the Observer content.
     */
    public ControlActionHandler(AudioSettings state, StreamSourcesViewModel callback) {
        super();
        kind = (byte) 5;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object initialRunResult) {
        byte kind = this.kind;
        Object result = VoidResult.INSTANCE;
        StreamSourcesViewModel control = callback;
        switch (kind) {
            case 0:
                AudioProcessing upd = (AudioProcessing) initialRunResult;
                control.setVideo(AudioSettings.copy(this.state, 0, 0, false, 0.0F, null, null, upd, 63), true);
                break;
            // The int cast truncates toward zero. For example, 0.537 becomes 10.74, then 10, then
            // 0.5, while -0.537 becomes -0.5. Only this branch passes false to setVideo.
            case 1:
                // Round down to a multiple of 0.05.
                float corrected = (float) ((int) ((float) ((Float) initialRunResult) * 20.0F)) / 20.0F;
                control.setVideo(AudioSettings.copy(this.state, 0, 0, false, corrected, null, null, null, 119), false);
                break;
            case 2:
                int lagLevel = ((Integer) initialRunResult).intValue();
                control.setVideo(AudioSettings.copy(this.state, lagLevel, 0, false, 0.0F, null, null, null, 126), true);
                break;
            case 3:
                int balance = ((Integer) initialRunResult).intValue();
                control.setVideo(AudioSettings.copy(this.state, 0, balance, false, 0.0F, null, null, null, 125), true);
                break;
            case 4:
                boolean skipped = ((Boolean) initialRunResult).booleanValue();
                control.setVideo(AudioSettings.copy(this.state, 0, 0, skipped, 0.0F, null, null, null, 123), true);
                break;
            default:
                // Content is added in a fixed order: firstItem, ControlAction kinds 5 to 7,
                // middleItem, then kinds 8 and 9.
                Observer newModule = (Observer) initialRunResult;
                Observer.buildContent(newModule, BoundaryReflection.firstItem);
                Observer.buildContent(newModule, new Provider(-1248773480, true,
                    new ControlAction((byte) 5, this.state, control)));
                Observer.buildContent(newModule, new Provider(2009183415, true,
                    new ControlAction((byte) 6, this.state, control)));
                Observer.buildContent(newModule, new Provider(972173014, true,
                    new ControlAction((byte) 7, this.state, control)));
                Observer.buildContent(newModule, BoundaryReflection.middleItem);
                Observer.buildContent(newModule, new Provider(-1101847788, true,
                    new ControlAction((byte) 8, this.state, control)));
                Observer.buildContent(newModule, new Provider(-2138858189, true,
                    new ControlAction((byte) 9, this.state, control)));
                break;
        }
        // Every branch returns the same VoidResult; the work is done through side effects only.
        return result;
    }

    public ControlActionHandler(byte kind, AudioSettings state, StreamSourcesViewModel callback) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

}
