package unnamed;

/** An animation to run: land is the value it starts from. */
public final class Raw {
    public final Object land;

    public Raw(Object land) {
        this.land = land;
    }
}
