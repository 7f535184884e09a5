package unnamed;

/**
 * A message of Kick's Pusher socket: the event name, its data (a JSON text for chat events) and the
 * channel it came on.
 */
public final class KickEventEnvelope {
    public static final Companion Companion = new Companion();
    static final DtoSerializer SERIALIZER = new DtoSerializer("app.brix.streaming.chat.KickEventEnvelope",
            new String[]{"event", "data?", "channel?"}, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE) {
        @Override
        protected Object create(Object[] values, int seen) {
            return new KickEventEnvelope((String) values[0], (String) values[1], (String) values[2]);
        }

        @Override
        protected Object[] values(Object value) {
            KickEventEnvelope e = (KickEventEnvelope) value;
            return new Object[]{e.event, e.data, e.channel};
        }
    };

    public final String event;
    public final String data;
    public final String channel;

    public KickEventEnvelope(String event, String data, String channel) {
        this.event = event;
        this.data = data;
        this.channel = channel;
    }

    public static final class Companion {
        public KSerializer serializer() {
            return SERIALIZER;
        }
    }
}
