/*
 * Chooses how setText delivers text: with bypassFilter set it uses the inherited setText,
 * otherwise it hands the value straight to the RegexPart target's accept.
 */
package unnamed;

public final class ConditionalInputHandler extends InputHandler {

    public final boolean bypassFilter;

    public ConditionalInputHandler(RegexPart target, boolean bypassFilter) {
        super(target);
        this.bypassFilter = bypassFilter;
    }

    @Override
    public final void setText(String value) {
        if (bypassFilter) {
            super.setText(value);
        } else {
            ((RegexPart) target).accept(value);
        }
    }
}
