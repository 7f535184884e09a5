/*
 * Data frame whose validation depends on kind. Kind 2 rejects a payload that is not valid UTF-8
 * with code 1007; every other kind uses the base frame checks.
 */
package unnamed;

public final class Utf8CheckedFrame extends DataFrame {
    public final byte kind;

    public Utf8CheckedFrame(int opcode, byte kind) {
        // Passes byte 1 to the base constructor, whatever the kind.
        super(opcode, (byte) 1);
        this.kind = kind;
    }

    @Override
    public void validate() throws InvalidFrameException {
        switch (this.kind) {
            case 2:
                if (!Utf8Check.isValid(payload)) {
                    throw new InvalidFrameException(1007, "Received text is no valid utf8 string!");
                }
                return;
            default:
                super.validate();
                return;
        }
    }
}
