package unnamed;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import app.brix.core.MoblinkSettings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The Moblink side of the SRT(LA) streamer: its settings, the running relay server and its NSD
 * announcement, the relays connected (connection to state), and the callbacks into the streamer
 * (current bitrate, the streamer itself, its state, and the relay names for the state).
 */
public final class MoblinkControl {
    public final Context context;
    public final ConnectionManager sessionRegistry;
    public final Function0 bitrateProvider;
    public final ControllerCallback streamerCallback;
    public final ControllerCallback stateCallback;
    public final Function1 relaysCallback;
    public volatile MoblinkSettings settings;
    public volatile MoblinkServer moblinkServer;
    public volatile NsdAdvertiser advertiser;
    /** The relays' links in the connection registry, by relay connection. */
    public final ConcurrentHashMap clients = new ConcurrentHashMap();

    public MoblinkControl(Context context, ConnectionManager sessionRegistry, Function0 bitrateProvider, ControllerCallback streamerCallback,
            ControllerCallback stateCallback, Function1 relaysCallback) {
        this.context = context;
        this.sessionRegistry = sessionRegistry;
        this.bitrateProvider = bitrateProvider;
        this.streamerCallback = streamerCallback;
        this.stateCallback = stateCallback;
        this.relaysCallback = relaysCallback;
        this.settings = new MoblinkSettings(7777, 1, "", false);
    }
}
