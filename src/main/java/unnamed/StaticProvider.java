package unnamed;

/** The first state of the server editor's show-key switch (kind 23): off. */
public final class StaticProvider implements ZeroArgFunction {
    public final byte kind;

    public StaticProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return StateFactory.mutableStateOf(Boolean.FALSE);
    }
}
