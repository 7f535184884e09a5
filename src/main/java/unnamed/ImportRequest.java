package unnamed;

/** A pending import from a deep link: the link as given and the configuration parsed from it. */
public final class ImportRequest {
    public final String link;
    public final SharedConfig config;

    public ImportRequest(String link, SharedConfig config) {
        this.link = link;
        this.config = config;
    }
}
