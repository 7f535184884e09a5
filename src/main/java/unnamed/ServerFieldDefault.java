package unnamed;

import app.brix.core.ServerProfile;

/**
 * The first state of a server editor field, from the edited profile (a new profile's defaults
 * when null): kind 0 name, 1 address, 2 stream key or id, 3 type, 4 enabled, 5 SRT latency in
 * ms (as text), 6 prefer IPv4.
 */
public final class ServerFieldDefault implements ZeroArgFunction {
    private static final ServerProfile NEW = new ServerProfile("", "", ServerType.SRTLA, "", null, 0, false, false, 488);

    public final ServerProfile profile;
    public final byte kind;

    public ServerFieldDefault(ServerProfile profile, byte kind) {
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ServerProfile p = profile != null ? profile : NEW;
        Object value;
        switch (kind) {
            case 0:
                value = p.name;
                break;
            case 1:
                value = p.baseUrl;
                break;
            case 2:
                value = p.streamId;
                break;
            case 3:
                value = p.type;
                break;
            case 4:
                value = p.enabled;
                break;
            case 5:
                value = String.valueOf(p.latencyMs);
                break;
            default:
                value = p.preferIpv4;
                break;
        }
        return StateFactory.mutableStateOf(value);
    }
}
