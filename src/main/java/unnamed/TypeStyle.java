package unnamed;

/** A text style of the typography under the name the settings editors read it by. */
public class TypeStyle extends TextStyleSpec {
    public TypeStyle(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int unused, long lineHeight,
            int defaultsMask) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, unused, lineHeight, defaultsMask);
    }
}
