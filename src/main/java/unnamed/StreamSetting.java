package unnamed;

/** A stream option a switch turns on or off, by its id. */
public final class StreamSetting {
    public final String id;

    public StreamSetting(String id) {
        this.id = id;
    }
}
