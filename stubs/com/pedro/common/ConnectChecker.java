// Stands in for RootEncoder's com.pedro.common.ConnectChecker (connection events of a stream client).
package com.pedro.common;

/** Receives the connection events of a stream client: start, success, failure, drop, auth and bitrate. */
public interface ConnectChecker {
    void onConnectionStarted(String url);

    void onConnectionSuccess();

    void onConnectionFailed(String reason);

    /** Bits sent during the last second. */
    void onNewBitrate(long bitrate);

    void onDisconnect();

    void onAuthError();

    void onAuthSuccess();
}
