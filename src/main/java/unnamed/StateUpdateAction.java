package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import app.brix.core.ServerProfile;
import app.brix.core.StreamProfile;
import app.brix.core.MoblinkSettings;

public final class StateUpdateAction implements Callback0 {

    public final StreamProfile source;

    public final StreamController player;

    public final ServerProfile settings;

    public final MoblinkSettings session;

    public final CameraDefaults token;

    public final AudioSettings option;

    public final boolean enabled;

    public final boolean active;

    public final ZeroArgFunction onDone;

    public final BooleanState busy;

    public StateUpdateAction(StreamProfile source, StreamController player, ServerProfile settings, MoblinkSettings session, CameraDefaults token, AudioSettings option, boolean enabled, boolean active, ZeroArgFunction onDone, BooleanState busy) {
        this.source = source;
        this.player = player;
        this.settings = settings;
        this.session = session;
        this.token = token;
        this.option = option;
        this.enabled = enabled;
        this.active = active;
        this.onDone = onDone;
        this.busy = busy;
    }

    @Override
    public final Object invoke(Object states) {
        StreamProfile source = this.source;
        StreamController player = this.player;
        ServerProfile settings = this.settings;
        MoblinkSettings session = this.session;
        CameraDefaults token = this.token;
        AudioSettings option = this.option;
        boolean enabled = this.enabled;
        boolean active = this.active;
        ZeroArgFunction onDone = this.onDone;
        BooleanState busy = this.busy;
        // states must be a Map whose values are Booleans; a null value fails on unboxing.
        Map it = (Map) states;
        it.getClass();
        // The overlay is replaced only when a source was given.
        if (source != null) {
            player.setOverlayLayer(source, settings.latencyMs);
        }

        // Config, listener, logger and audio flags are applied before busy is read from the
        // player.
        player.applyConfig(session);
        SrtlaStreamer streamer;
        if (player instanceof SrtlaStreamer) {
            streamer = (SrtlaStreamer) player;
        } else {
            streamer = null;
        }

        if (streamer != null) {
            // Only SrtlaStreamer players receive this flag.
            streamer.isSessionActive = settings.preferIpv4;
        }

        player.setListener(token);
        player.setLogger(option);
        player.setStereo(enabled);
        player.setAudioEnabled(active);
        boolean busyValue;
        Iterable values = (Iterable) it.values();
        // any false entry clears the flag; otherwise it follows the player's state
        if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
            Iterator iterator = values.iterator();
            while (iterator.hasNext()) {
                if (!((Boolean) iterator.next())) {
                    busyValue = false;
                    busy.setValue(busyValue);
                    // onDone runs after busy is set, on both paths.
                    onDone.invoke();
                    return VoidResult.instance;
                }
            }
        }

        busyValue = player.isCapturing() || player.isStreaming();
        busy.setValue(busyValue);
        onDone.invoke();
        return VoidResult.instance;
    }
}
