package unnamed;

/** A {@link JsonWriterBase} under the name the unquoted-literal writer extends; target is its text buffer. */
public class InputHandler extends JsonWriterBase {
    public final Object target;

    public InputHandler(RegexPart target) {
        super(target);
        this.target = target;
    }
}
