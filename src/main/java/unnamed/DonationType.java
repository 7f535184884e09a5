package unnamed;

/**
 * The state the HUD's status face shows (its emoji face and the status chip): nothing going on,
 * connecting, live, reconnecting (the face shakes), overheating (it pulses), failed, and a
 * donation just came in (the face pops up).
 */
public enum DonationType {
    IDLE,
    CONNECTING,
    LIVE,
    RECONNECTING,
    OVERHEAT,
    FAILED,
    DONATION
}
