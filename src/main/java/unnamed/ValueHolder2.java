/*
 * Declares a read-write property that holds one HeldValue through a getter and setter pair.
 */
package unnamed;

public interface ValueHolder2 {
    HeldValue getValue();

    void setValue(HeldValue obj);
}
