/*
 * Message-only exception that passes its text straight to MessageException.
 */
package unnamed;

public final class TextException2 extends MessageException {
    public TextException2(String str) {
        super(str);
    }
}
