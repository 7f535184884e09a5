// Stands in for RootEncoder's com.pedro.library.util.streamclient.RtmpStreamClient.
package com.pedro.library.util.streamclient;

import com.pedro.rtmp.RtmpClient;

/** The RTMP client's send queue as the app sees it: how full it is. */
public final class RtmpStreamClient {
    private final RtmpClient client;

    public RtmpStreamClient(RtmpClient client) {
        this.client = client;
    }

    /** Frames waiting to be sent. */
    public int getItemsInCache() {
        return client.getItemsInCache();
    }

    /** How many frames the send queue holds at most. */
    public int getCacheSize() {
        return client.getCacheSize();
    }
}
