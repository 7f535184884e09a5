package unnamed;

/**
 * Two onboarding actions that capture one value, picked by kind. Kind 8 is the initial value of
 * the chosen quality: the index of the video preset that matches the saved video settings (the
 * first preset when none does). Kind 9 is the Back button: one step back.
 */
public final class CapturingAction implements Action0 {
    public final Object captured;
    public final byte kind;

    public CapturingAction(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 9) {
            IntState step = (IntState) captured;
            step.setInt(Math.max(0, step.getInt() - 1));
            return kotlin.Unit.INSTANCE;
        }
        VideoConfig video = (VideoConfig) captured;
        int index = 0;
        if (video != null) {
            for (int i = 0; i < StreamDefaults.videoPresets.size(); i++) {
                StreamPreset preset = (StreamPreset) StreamDefaults.videoPresets.get(i);
                if (preset.width == video.width && preset.height == video.height && preset.fps == video.fps) {
                    index = i;
                    break;
                }
            }
        }
        return new IntState(index);
    }
}
