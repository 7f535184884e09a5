package unnamed;

/**
 * Implementations report an active flag and the vz1 style to use.
 */
public interface Indicator2 {
    boolean isActive();


    vz1 getStyle();
}
