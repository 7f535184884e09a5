package unnamed;

/** A node whose pending reset is committed by FlagResettingGuard (it is also a ModifierNode). */
public interface ResetScope {
    void commit();
}
