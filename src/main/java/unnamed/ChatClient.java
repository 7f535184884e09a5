package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import kotlinx.coroutines.CoroutineScope;

/**
 * Twitch chat of one channel (anonymous, read-only): it stores the current connection, publishes
 * the chat lines and the connected state, and reconnects along a ladder of waits.
 */
public final class ChatClient {
   /** Whether 7TV/BTTV emotes are loaded and merged into the lines. */
   public boolean chatEnabled;
   public ChatConnection connection;
   public final SuspendFunction2 launcher;
   public final short maxMessages;
   public String url;
   public final EmoteLoader socket;
   public final String tag;
   public final AtomicLong messageCounter;
   public final Indicator messages;
   public final Indicator signal;
   public final Indicator connected;
   public final Indicator connectedState;
   public String channel;
   /** The channel's room id (its user id), from ROOMSTATE or the first message; null until known. */
   public String channelId;
   public boolean stopped;
   public final ReconnectLadder backoff;
   public boolean reconnectPending;
   public final Set messageCache = new HashSet();

   public ChatClient(CoroutineScope scope) {
      this.launcher = new RandomSource((byte)19);
      this.maxMessages = 250;
      this.url = "wss://irc-ws.chat.twitch.tv:443";
      this.socket = new EmoteLoader(scope);
      this.tag = "BrixChat";
      this.messageCounter = new AtomicLong(0L);
      this.messages = FlowBuilder.stateFlow(UnitObject.INSTANCE);
      // signal is the same object as messages, and connectedState is the same object as
      // connected, not copies.
      this.signal = this.messages;
      this.connected = FlowBuilder.stateFlow(Boolean.FALSE);
      this.connectedState = this.connected;
      // An empty channel makes connect a no-op until a channel is set.
      this.channel = "";
      this.stopped = true;
      this.backoff = new ReconnectLadder(new RetryPolicy2(), new ConnectionListener(this, (byte)1), new MessageHandler(this, null, (byte)2));
   }

   /**
    * Does nothing when the channel is blank. Otherwise it builds a new connection and starts it;
    * any previous connection is not stopped here.
    */
   public final void connect() {
      String currentChannel = this.channel;
      if (!StringUtils.isBlank(currentChannel)) {
         this.stopped = false;
         // anonymous read-only login: "justinfan" followed by a random number
         String nick = BitUtil.prefixed(RandomGenerator.INSTANCE.nextInt(10000, 99999), "justinfan");
         MediaUrlMatcher matcher = new MediaUrlMatcher((byte)0);
         ChatSocketTask task = new ChatSocketTask(this, matcher, nick, currentChannel, (byte)1);
         ChatConnection newConnection = (ChatConnection)this.launcher.invoke(this.url, task);
         // The matcher is created before the connection exists, so it is handed the connection
         // only after launcher returns one.
         matcher.pattern = newConnection;
         this.connection = newConnection;
         newConnection.start();
      }
   }

   /**
    * stopped is set first. The connection is cleared and connected is set to false even when
    * there was no connection.
    */
   public final void disconnect() {
      this.stopped = true;
      this.backoff.reset();
      ChatConnection current = this.connection;
      if (current != null) {
         current.stop();
      }

      this.connection = null;
      Boolean disconnected = Boolean.FALSE;
      Indicator flow = this.connected;
      flow.setValue(null, disconnected);
   }
}
