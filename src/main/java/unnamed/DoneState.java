package unnamed;

public final class DoneState extends ParseResult {
    public final TokenList tokens;

    public DoneState(TokenList tokens) {
        // Rejects null tokens with a NullPointerException.
        tokens.getClass();
        this.tokens = tokens;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof DoneState)) {
                DoneState curState = (DoneState)obj;
                if (ObjectsUtil.equal(this.tokens, curState.tokens)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Uses only tokens, matching equals, so equal states hash alike.
        return this.tokens.hashCode();
    }

    @Override
    public final String toString() {
        return "Done(tokens=" + this.tokens + ")";
    }
}
