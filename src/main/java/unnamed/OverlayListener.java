package unnamed;

/**
 * Where a donation alert's sound goes: played on the device, and/or into the stream (the mixer
 * plays a decoder from its position, so the position is reset to the start of each clip).
 */
public final class OverlayListener {
    public final boolean playOnDevice;
    public final boolean resetPosition;

    public OverlayListener(boolean playOnDevice, boolean resetPosition) {
        this.playOnDevice = playOnDevice;
        this.resetPosition = resetPosition;
    }
}
