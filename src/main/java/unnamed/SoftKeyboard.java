package unnamed;

/** The software keyboard of a text field (SoftwareKeyboardController); PipelineHandle is one. */
public interface SoftKeyboard {
}
