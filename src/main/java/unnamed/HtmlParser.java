package unnamed;

/** The value lifecycle-bound content is keyed on besides the lifecycle (the kind-0 content of {@link ComposableLambda}). */
public interface HtmlParser {
}
