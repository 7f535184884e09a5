package unnamed;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
@RunWith(RobolectricTestRunner.class)
public class ScratchDbgTest {
    @Test public void t() throws Exception {
        String data = "{\"id\":\"m1\",\"chatroom_id\":77,\"content\":\"hi [emote:42:wave] there\",\"type\":\"message\",\"sender\":{\"id\":1,\"username\":\"alice\",\"slug\":\"alice\",\"identity\":{\"color\":\"#00FF00\",\"badges\":[]}}}";
        String env = "{\"event\":\"App\\\\Events\\\\ChatMessageEvent\",\"data\":\"" + data.replace("\\", "\\\\").replace("\"", "\\\"") + "\",\"channel\":\"chatrooms.77.v2\"}";
        System.out.println(env);
        try { Object e = KickParser.json.decode((Deserializer) KickEventEnvelope.Companion.serializer(), env); System.out.println("ENV " + ((KickEventEnvelope) e).event + " | " + ((KickEventEnvelope) e).data); } catch (Throwable t) { t.printStackTrace(System.out); }
        KickChannelState st = new KickChannelState(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()));
        MediaUrlMatcher h = new MediaUrlMatcher((byte) 0);
        ChatSocketTask task = new ChatSocketTask(st, h, "77", "88", (byte) 0);
        ChatConnection c = new ChatConnection("ws://127.0.0.1:1/", task); h.pattern = c; st.connection = c;
        try { task.onMessage(env); System.out.println("MSGS " + st.messages.getValue()); } catch (Throwable t) { t.printStackTrace(System.out); }
        try { System.out.println("DATA " + KickParser.json.decode((Deserializer) KickChatMessageData.Companion.serializer(), data)); } catch (Throwable t) { t.printStackTrace(System.out); }
    }
}
