package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The server's request telling a relay the current stream: {"request":{"id":..,"data":{"stream":{"token":..,"id":..}}}}. */
public final class StateMessage {
    public final int id;
    public final TokenInfo token;

    public StateMessage(int id, TokenInfo token) {
        this.id = id;
        this.token = token;
    }

    public String serialize() throws JSONException {
        JSONObject stream = new JSONObject().put("token", token.token).put("id", token.id);
        return new JSONObject().put("request", new JSONObject().put("id", id).put("data", new JSONObject().put("stream", stream))).toString();
    }
}
