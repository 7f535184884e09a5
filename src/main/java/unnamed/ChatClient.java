package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Chat client that connects to one channel; it stores the current connection and publishes the
 * connected state.
 */
public final class ChatClient {
   public boolean connected;
   public ChatConnection connection;
   public final SuspendFunction2 launcher;
   public final short rateLimit;
   public final String url;
   public final WebSocketClient socket;
   public final String appName;
   public final AtomicLong requestCount;
   public final Indicator updateSignal;
   public final Indicator signal;
   public final Indicator connectedFlow;
   public final Indicator connectedState;
   public String channel;
   public String lastPing;
   public boolean stopped;
   public final WebSocketClient reconnector;

   public ChatClient(o70 scope) {
      this.launcher = new RandomSource((byte)19);
      this.rateLimit = 250;
      this.url = "wss://irc-ws.chat.twitch.tv:443";
      this.socket = new WebSocketClient(scope);
      this.appName = "BrixChat";
      this.requestCount = new AtomicLong(0L);
      this.updateSignal = FlowBuilder.stateFlow(UnitObject.INSTANCE);
      // signal is the same object as updateSignal, and connectedState is the same object as
      // connectedFlow, not copies.
      this.signal = this.updateSignal;
      this.connectedFlow = FlowBuilder.stateFlow(Boolean.FALSE);
      this.connectedState = this.connectedFlow;
      // An empty channel makes connect a no-op until a channel is set.
      this.channel = "";
      this.stopped = true;
      this.reconnector = new WebSocketClient(scope, new RetryPolicy2(), null, new ConnectionListener(this, (byte)1), new MessageHandler(this, null, (byte)2), 4);
   }

   /**
    * Does nothing when the channel is blank. Otherwise it builds a new connection and starts it;
    * any previous connection is not stopped here.
    */
   public final void connect() {
      String currentChannel = this.channel;
      if (!StringUtils.isBlank(currentChannel)) {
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
    * stopped is set first. The connection is cleared and connectedFlow is set to false even when
    * there was no connection.
    */
   public final void disconnect() {
      this.stopped = true;
      this.reconnector.start();
      ChatConnection current = this.connection;
      if (current != null) {
         current.stop();
      }

      this.connection = null;
      Boolean disconnected = Boolean.FALSE;
      Indicator flow = this.connectedFlow;
      flow.setValue(null, disconnected);
   }
}
