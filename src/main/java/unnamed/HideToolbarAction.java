package unnamed;

/** A merged action picked by kind; kind 5 runs s() of a text field's selection manager (FieldSelectionManager). */
public final class HideToolbarAction implements ZeroArgFunction {
    public final Object target;
    public final byte kind;

    public HideToolbarAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 5) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        ((FieldSelectionManager) target).s();
        return kotlin.Unit.INSTANCE;
    }
}
