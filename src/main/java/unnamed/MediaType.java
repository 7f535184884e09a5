/*
 * Names the two kinds of media, audio and video.
 */
package unnamed;

public enum MediaType {
    AUDIO,
    VIDEO,
}
