/*
 * A jz2 that can also return another jz2 chosen by an int index.
 */
package unnamed;

public interface SubsetSource extends jz2 {
    jz2 select(int index);
}
