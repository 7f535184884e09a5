package unnamed;

/**
 * The type scale (Material's Typography): fifteen text styles from display to label. Screens read
 * it from the typography local ({@link TypographyLocalHolder#a}) and pick a style by its role.
 */
public class Typography extends MaterialTypography {
    public final AppTextStyle displayLarge;
    public final AppTextStyle displayMedium;
    public final AppTextStyle displaySmall;
    public final AppTextStyle headlineLarge;
    public final AppTextStyle headlineMedium;
    public final AppTextStyle headlineSmall;
    public final AppTextStyle titleLarge;
    public final AppTextStyle titleMedium;
    public final AppTextStyle titleSmall;
    public final AppTextStyle bodyLarge;
    public final AppTextStyle bodyMedium;
    public final AppTextStyle bodySmall;
    public final AppTextStyle labelLarge;
    public final AppTextStyle labelMedium;
    public final AppTextStyle labelSmall;

    /** The default scale in the order above; a null entry of styles keeps the default of its slot. */
    public Typography(TextStyle[] styles) {
        this(scale(styles));
    }

    /** The scale under both names: the Material ones (MaterialTypography's a to o) and the role names. */
    private Typography(AppTextStyle[] s) {
        super(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[13], s[14]);
        displayLarge = s[0];
        displayMedium = s[1];
        displaySmall = s[2];
        headlineLarge = s[3];
        headlineMedium = s[4];
        headlineSmall = s[5];
        titleLarge = s[6];
        titleMedium = s[7];
        titleSmall = s[8];
        bodyLarge = s[9];
        bodyMedium = s[10];
        bodySmall = s[11];
        labelLarge = s[12];
        labelMedium = s[13];
        labelSmall = s[14];
    }

    private static AppTextStyle[] scale(TextStyle[] styles) {
        AppTextStyle[] s = {
                AppTextStyle.sp(57, 64, -0.25, FontWeights.NORMAL), AppTextStyle.sp(45, 52, 0, FontWeights.NORMAL),
                AppTextStyle.sp(36, 44, 0, FontWeights.NORMAL), AppTextStyle.sp(32, 40, 0, FontWeights.NORMAL),
                AppTextStyle.sp(28, 36, 0, FontWeights.NORMAL), AppTextStyle.sp(24, 32, 0, FontWeights.NORMAL),
                AppTextStyle.sp(22, 28, 0, FontWeights.NORMAL), AppTextStyle.sp(16, 24, 0.15, FontWeights.MEDIUM),
                AppTextStyle.sp(14, 20, 0.1, FontWeights.MEDIUM), AppTextStyle.sp(16, 24, 0.5, FontWeights.NORMAL),
                AppTextStyle.sp(14, 20, 0.25, FontWeights.NORMAL), AppTextStyle.sp(12, 16, 0.4, FontWeights.NORMAL),
                AppTextStyle.sp(14, 20, 0.1, FontWeights.MEDIUM), AppTextStyle.sp(12, 16, 0.5, FontWeights.MEDIUM),
                AppTextStyle.sp(11, 16, 0.5, FontWeights.MEDIUM)};
        for (int i = 0; i < s.length && i < styles.length; i++) {
            if (styles[i] != null) {
                s[i] = AppTextStyle.of(styles[i]);
            }
        }
        return s;
    }
}
