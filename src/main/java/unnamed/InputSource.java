package unnamed;

/** The media a playback source reads from. */
public interface InputSource {
}
