package unnamed;

/** Constants of packed colour values: the seed their hashes start from. */
public final class ColorValues {
    public static final int SEED = 0;

    private ColorValues() {
    }
}
