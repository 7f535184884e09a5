package unnamed;

/** Content padding of a screen: the scaffold's padding values, then horizontal and vertical dp. */
public final class ScopeModifiers {
    private ScopeModifiers() {
    }

    public static Modifier contentPadding(ContainerScope padding, ContextElementBase modifier, float horizontal, float vertical) {
        return zr0.f(padding, modifier, horizontal, vertical);
    }
}
