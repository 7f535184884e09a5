/*
 * Registration stages of an SRTLA connection, listed in order from IDLE through the waiting steps
 * to RUNNING.
 */
package unnamed;

public enum SrtlaRegistrationState {
    IDLE,
    WAIT_FOR_REMOTE_SOCKET_CONNECTED,
    WAIT_FOR_PROBE,
    WAIT_FOR_GROUP_ID,
    WAIT_FOR_REGISTERED,
    RUNNING
}
