package unnamed;

/** An arrangement along a column (Arrangement.Vertical). */
public interface VerticalArrangement extends Lens.Arrangement {
}
