package unnamed;

/** A request queued for the platform text input, folded into one focus and keyboard change per frame. */
public enum TextInputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
