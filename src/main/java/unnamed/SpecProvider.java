package unnamed;

/** One float animation spec per component of an animation vector (Animations). */
public interface SpecProvider {
    TimingFunction get(int index);
}
