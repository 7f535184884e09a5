package unnamed;

/** A density as draw state keeps it. */
public interface DensityInfo extends Density {
}
