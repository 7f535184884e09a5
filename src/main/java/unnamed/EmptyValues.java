/*
 * Holds one shared ValueTable, built with argument 0 when the class loads.
 */
package unnamed;

public abstract class EmptyValues
{
    public static final ValueTable EMPTY;
    
    static {
        EMPTY = new ValueTable(0);
    }
}
