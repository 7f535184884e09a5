package unnamed;

/** What a cached media file of a donation alert holds; it names the cache file ("image_...img", "audio_...aud"). */
public enum MediaKind {
    IMAGE,
    AUDIO
}
