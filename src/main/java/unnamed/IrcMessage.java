package unnamed;

/** A parsed line of Twitch chat (IRC): PING, RECONNECT, PRIVMSG, ROOMSTATE, or anything else. */
public abstract class IrcMessage {
}
