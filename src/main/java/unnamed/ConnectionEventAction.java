/*
 * Holds a client and an event code and, when invoked, makes exactly one listener call for that
 * code and then returns Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * Forwards one connection event, chosen by its code, to the client's listener.
 */
public final class ConnectionEventAction implements ZeroArgFunction {
    public final byte event;
    public final Client client;

    public ConnectionEventAction(Client client, byte b4) {
        this.event = b4;
        this.client = client;
    }

    @Override
    public final Object invoke() {
        byte event = this.event;
        Unit unit = UnitValue.INSTANCE;
        Client client = this.client;
        // Codes 0, 1 and 4 map to disconnect, auth success and connection success; codes 5 to 8
        // report a connection failure with a message.
        switch (event) {
            case 0:
                client.listener.onDisconnect();
                return unit;
            case 1:
                client.listener.onAuthSuccess();
                return unit;
            // Codes 2 and 3 both reach the same auth error call.
            case 2:
                client.listener.onAuthError();
                return unit;
            case 3:
                client.listener.onAuthError();
                return unit;
            case 4:
                client.listener.onConnectionSuccess();
                return unit;
            case 5:
                client.listener.onConnectionFailed("No response from server");
                return unit;
            // Codes 6, 7 and 8 all share one endpoint message.
            case 6:
                client.listener.onConnectionFailed("Endpoint malformed, should be: rtmp://ip:port/appname/streamname");
                return unit;
            case 7:
                client.listener.onConnectionFailed("Endpoint malformed, should be: rtmp://ip:port/appname/streamname");
                return unit;
            case 8:
                client.listener.onConnectionFailed("Endpoint malformed, should be: rtmp://ip:port/appname/streamname");
                return unit;
            // Every other code, including any negative byte and 9 and up, reports a handshake
            // failure.
            default:
                client.listener.onConnectionFailed("Handshake failed");
                return unit;
        }
    }
}
