package unnamed;

/** The service a chat line came from. */
public enum ChatSource {
    TWITCH,
    KICK,
    VK
}
