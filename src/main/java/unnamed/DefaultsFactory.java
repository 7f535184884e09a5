package unnamed;

/** The initial value {@link ServerDefaults} keeps in its state holder, made from an int. */
public final class DefaultsFactory {
    public final int value;

    public DefaultsFactory(int value) {
        this.value = value;
    }
}
