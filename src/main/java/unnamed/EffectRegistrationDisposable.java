package unnamed;

/**
 * What an effect returns so it can be undone, picked by kind: 2 gives a registry's key back (its
 * entry is dropped); the other kinds hold what their effects registered.
 */
public final class EffectRegistrationDisposable implements Disposable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public EffectRegistrationDisposable(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 2) {
            ((SaveableEntryRegistry) first).V.add(second);
        }
    }
}
