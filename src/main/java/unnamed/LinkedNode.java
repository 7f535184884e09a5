/*
 * Singly linked node with a readable and settable next link.
 */
package unnamed;

public interface LinkedNode {
   LinkedNode getNext();

   void setNext(LinkedNode next);
}
