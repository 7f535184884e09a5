/*
 * Lists the two supported streaming platforms, each paired with its lowercase serial name.
 */
package unnamed;

public enum StreamPlatform {
    TWITCH("twitch"),
    KICK("kick");

    public final String serialName;

    StreamPlatform(String str) {
        this.serialName = str;
    }

}
