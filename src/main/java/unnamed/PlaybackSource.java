/*
 * Dispatcher subtype that holds an input source, a position and a paused flag.
 */
package unnamed;

public final class PlaybackSource extends Dispatcher {
    public InputSource source;
    public long position;
    public boolean isPaused;
}
