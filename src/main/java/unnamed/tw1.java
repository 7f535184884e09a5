package unnamed;

/** Receives a value before it is assigned. */
public interface tw1 {
    void a(kd2 value);
}
