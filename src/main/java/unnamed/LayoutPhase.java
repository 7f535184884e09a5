package unnamed;

/** What a layout node is busy with: measuring, laying out (each also ahead of time), or nothing. */
public enum LayoutPhase {
    Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle
}
