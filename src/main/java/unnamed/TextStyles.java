package unnamed;

public abstract class TextStyles {
   public static final AppTypography DefaultStyle;

   static {
      // Body text is 16sp on a 24sp line with 0.5sp letter spacing. Title text is 28sp on a 32sp
      // line with no spacing.
      FontWeight bodyWeight = FontWeight.BODY;
      long bodyFontSize = TextUnits.sp(16);
      long bodyLineHeight = TextUnits.sp(24);
      long bodyLetterSpacing = TextUnits.sp(0.5);
      Object defaultStyle = TextStyle.Default;
      FontFamily family = FontFamilies.DEFAULT;
      // Both styles use the same family; the trailing ints are passed unchanged.
      TextStyle body = new TextStyle(0L, bodyFontSize, bodyWeight, family, bodyLetterSpacing, 0, bodyLineHeight, 16645977);
      FontWeight titleWeight = FontWeight.TITLE;
      long titleFontSize = TextUnits.sp(28);
      long titleLineHeight = TextUnits.sp(32);
      long titleLetterSpacing = TextUnits.sp(0);
      TextStyle title = new TextStyle(0L, titleFontSize, titleWeight, family, titleLetterSpacing, 0, titleLineHeight, 16645977);
      DefaultStyle = new AppTypography(title, body, 32191);
   }
}
