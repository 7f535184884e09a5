package unnamed;

import java.util.Objects;

/** The sender of a Kick chat message: user name and identity (name color). */
public final class KickUser {
    public final String username;
    public final Identity identity;

    public KickUser(String username, Identity identity) {
        this.username = username;
        this.identity = identity;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KickUser && username.equals(((KickUser) other).username)
                && Objects.equals(identity.color, ((KickUser) other).identity.color);
    }

    @Override
    public int hashCode() {
        return username.hashCode() * 31 + Objects.hashCode(identity.color);
    }

    @Override
    public String toString() {
        return "KickUser(username=" + username + ", color=" + identity.color + ")";
    }

    /** The sender's chat look; color is "#RRGGBB" or "" (the chat reads it as a string). */
    public static final class Identity {
        static final DtoSerializer SERIALIZER = new DtoSerializer("app.brix.streaming.chat.KickIdentity",
                new String[]{"color?"}, StringSerializer.INSTANCE) {
            @Override
            protected Object create(Object[] values, int seen) {
                return new Identity(values[0] != null ? (String) values[0] : "");
            }

            @Override
            protected Object[] values(Object value) {
                return new Object[]{((Identity) value).color};
            }
        };

        public final String color;

        public Identity(String color) {
            this.color = color;
        }
    }

    public static final DtoSerializer SERIALIZER = new DtoSerializer("app.brix.streaming.chat.KickUser",
            new String[]{"username", "identity?"}, StringSerializer.INSTANCE, Identity.SERIALIZER) {
        @Override
        protected Object create(Object[] values, int seen) {
            Identity identity = (Identity) values[1];
            return new KickUser((String) values[0], identity != null ? identity : new Identity(""));
        }

        @Override
        protected Object[] values(Object value) {
            KickUser user = (KickUser) value;
            return new Object[]{user.username, user.identity};
        }
    };
}
