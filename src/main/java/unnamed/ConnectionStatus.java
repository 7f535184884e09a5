package unnamed;

/** The stream's connection status as the screen and the notification show it. */
public enum ConnectionStatus {
    Idle,
    Connecting,
    Connected,
    /** A start refused before connecting (restart limits, prepare failure); the message says why. */
    Rejected,
    Failed
}
