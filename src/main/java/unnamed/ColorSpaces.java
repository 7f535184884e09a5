package unnamed;

/** The colour spaces colours are converted between; colours here are all sRGB, so vectorSpace is sRGB too. */
public final class ColorSpaces {
    public static final ColorSpaces vectorSpace = new ColorSpaces("sRGB");
    public final String name;

    public ColorSpaces(String name) {
        this.name = name;
    }
}
