package unnamed;

/**
 * The variants a switch map is built over. Only their number and order matter to the code here:
 * the switch map singles out the ninth.
 */
public enum Variant {
    VARIANT_0, VARIANT_1, VARIANT_2, VARIANT_3, VARIANT_4, VARIANT_5, VARIANT_6, VARIANT_7, VARIANT_8
}
