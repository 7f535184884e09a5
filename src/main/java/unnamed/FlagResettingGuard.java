/*
 * Wraps a reset scope and reports whether its node has a reset pending; the shared
 * FLAG_RESET_ACTION (tag 1) commits the scope when that holds.
 */
package unnamed;

public final class FlagResettingGuard implements ListItem {
    public static final ByteTaggedFunction FLAG_RESET_ACTION = new ByteTaggedFunction((byte) 1);

    public final ResetScope scope;

    @Override
    public final boolean isReset() {
        return ((ModifierNode) scope).node.resetPending;
    }

    public FlagResettingGuard(ResetScope scope) {
        this.scope = scope;
    }
}
