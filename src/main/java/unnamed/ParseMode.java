/*
 * Two parse modes, Default and Lenient, with ordinals 0 and 1 in declaration order.
 */
package unnamed;

public enum ParseMode {
    Default,
    Lenient;
}
