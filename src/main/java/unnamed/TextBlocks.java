/*
 * Holds two constant strings built once: rule from Strings.repeat, and doubleRule as that same
 * line twice with a newline between.
 */
package unnamed;

public abstract class TextBlocks {
   public static final String rule;
   public static final String doubleRule;

   static {
      String line = Strings.repeat(10, "H");
      rule = line;
      StringBuilder builder = new StringBuilder();
      builder.append(line);
      builder.append("\n");
      builder.append(line);
      doubleRule = builder.toString();
   }
}
