package unnamed;

/**
 * Two reply types under one name, picked by constructor: a Twitch stream ({@code viewer_count},
 * see {@link StreamDtoSerializer}) and Kick's stream ingest ({@code url} and {@code key}, see
 * {@link KickStreamDtoSerializer}). Absent elements (clear bits in the mask) take 0 or "".
 */
public final class StreamDto {
    public final int viewerCount;
    public final String url;
    public final String key;

    public StreamDto(int mask, int viewerCount) {
        this.viewerCount = (mask & 1) != 0 ? viewerCount : 0;
        this.url = "";
        this.key = "";
    }

    public StreamDto(String url, int mask, String key) {
        this.viewerCount = 0;
        this.url = (mask & 1) != 0 ? url : "";
        this.key = (mask & 2) != 0 ? key : "";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StreamDto && viewerCount == ((StreamDto) other).viewerCount && url.equals(((StreamDto) other).url)
                && key.equals(((StreamDto) other).key);
    }

    @Override
    public int hashCode() {
        return (viewerCount * 31 + url.hashCode()) * 31 + key.hashCode();
    }

    @Override
    public String toString() {
        return "StreamDto(viewer_count=" + viewerCount + ", url=" + url + ")";
    }
}
