/*
 * Enumerates the two slider parts, the thumb and the track.
 */
package unnamed;

public enum SliderPart {
    THUMB,
    TRACK;
}
