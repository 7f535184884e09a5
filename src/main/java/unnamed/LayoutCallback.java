package unnamed;

/** Told the result of a text layout (onTextLayout). */
public interface LayoutCallback extends Callback0 {
}
