/*
 * Persistent list of more than 32 elements, kept as a 32-way trie of Object[] nodes plus a
 * separate tail array of up to 32 elements. At each level a slot is chosen by
 * ResultUtils.extractBits(index, shift), and shift drops by 5 per level down to the leaves.
 * Elements from tailOffset onward live in the tail. Each operation copies only the nodes on its
 * path and returns a new PersistentVector, sharing the rest. Appends fill the tail and move a full
 * tail into the trie. Inserts and removals inside the trie pass one element across leaves through
 * a ValueBox.
 */
package unnamed;

import java.util.Arrays;
import java.util.ListIterator;

public final class PersistentVector extends PersistentList {
    public final Object[] root;
    /**
     * Holds the elements from tailOffset() up to size - 1; copies made here are always 32 long.
     */
    public final Object[] tail;
    public final int size;
    /**
     * Shift of the root level, a multiple of 5. get descends shift / 5 levels before it reads a
     * leaf slot.
     */
    public final int shift;

    public PersistentVector(Object[] root, Object[] tail, int size, int shift) {
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.shift = shift;
        // 32 or fewer elements is rejected through Checks.fail. When a removal shrinks the vector
        // to that size, sliceTail returns a LeafVector instead.
        if ((getSize() > 32 ? 1 : 0) == 0) {
            Checks.fail("Trie-based persistent vector should have at least 33 elements, got " + getSize());
        }
        int length = tail.length;
    }

    // Inserts into the trie, shifting later elements right; the element pushed out of the last leaf ends up in box.
    public static Object[] assocNode(Object[] node, int shift, int index, Object value, ValueBox box) {
        int slot = ResultUtils.extractBits(index, shift);
        if (shift == 0) {
            Object[] newNode;
            // At slot 0 every position is overwritten, so a fresh array is used instead of a copy.
            if (slot == 0) {
                newNode = new Object[32];
            } else {
                newNode = Arrays.copyOf(node, 32);
            }
            // Old slots slot..30 move to slot+1..31 and the old slot 31 goes into box. For
            // example, at slot 3 the value lands at 3 and the element that was at 31 leaves the
            // leaf.
            ArrayUtils.copyInto(node, newNode, slot + 1, slot, 31);
            box.value = node[31];
            newNode[slot] = value;
            return newNode;
        }
        Object[] newNode = Arrays.copyOf(node, 32);
        int childShift = shift - 5;
        Object child = node[slot];
        child.getClass();
        newNode[slot] = assocNode((Object[]) child, childShift, index, value, box);
        // Each later non-empty sibling also shifts right by one. The element pushed out of the
        // previous leaf is inserted at its index 0, and its own last element goes into box for the
        // next sibling.
        while (++slot < 32 && newNode[slot] != null) {
            Object sibling = node[slot];
            sibling.getClass();
            newNode[slot] = assocNode((Object[]) sibling, childShift, 0, box.value, box);
        }
        return newNode;
    }

    /**
     * Detaches the trie's last leaf, the one on the path to index, and stores it in box. Returns
     * null when a node is left empty.
     */
    public static Object[] popNode(Object[] node, int shift, int index, ValueBox box) {
        int slot = ResultUtils.extractBits(index, shift);
        Object[] newChild;
        // At shift 5 the children are leaves, so the whole leaf array goes into box rather than a
        // single element.
        if (shift == 5) {
            box.value = node[slot];
            newChild = null;
        } else {
            Object child = node[slot];
            child.getClass();
            newChild = popNode((Object[]) child, shift - 5, index, box);
        }
        // A node whose only child sat at slot 0 and was removed is dropped as well, so no empty
        // node stays in the trie.
        if (newChild == null && slot == 0) {
            return null;
        }
        Object[] newNode = Arrays.copyOf(node, 32);
        newNode[slot] = newChild;
        return newNode;
    }

    /**
     * Copies each node from the root down to the leaf and replaces one slot. All other children
     * stay shared with the old trie.
     */
    public static Object[] doAssoc(int shift, int index, Object value, Object[] node) {
        int slot = ResultUtils.extractBits(index, shift);
        if (shift == 0) {
            Object[] leaf = Arrays.copyOf(node, 32);
            leaf[slot] = value;
            return leaf;
        }
        Object[] newNode = Arrays.copyOf(node, 32);
        Object child = newNode[slot];
        child.getClass();
        newNode[slot] = doAssoc(shift - 5, index, value, (Object[]) child);
        return newNode;
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final PersistentList insertAt(int index, Object value) {
        int count = size;
        ThreadContextUpdater.checkRange(index, count);
        // The range check allows index == size, which means a plain append.
        if (index == count) {
            return append(value);
        }
        int tailOff = tailOffset();
        Object[] rootArr = root;
        if (index >= tailOff) {
            return pushTail(rootArr, index - tailOff, value);
        }
        // assocNode shifts every trie element after index right by one. The element pushed out of
        // the trie's last leaf becomes tail position 0.
        ValueBox box = new ValueBox(null);
        return pushTail(assocNode(rootArr, shift, index, value, box), 0, box.value);
    }

    @Override
    public final PersistentList append(Object value) {
        int tailOff = tailOffset();
        int count = size;
        int tailLen = count - tailOff;
        Object[] rootArr = root;
        Object[] tailArr = tail;
        // Tail has room. For example, at size 40 the tail offset is 32 and tailLen is 8, so the
        // value goes to newTail[8] and the size becomes 41.
        if (tailLen < 32) {
            Object[] newTail = Arrays.copyOf(tailArr, 32);
            newTail[tailLen] = value;
            return new PersistentVector(rootArr, newTail, ++count, shift);
        }
        // A full tail moves into the trie, and the new element starts a fresh one-element tail.
        Object[] newTail = new Object[32];
        newTail[0] = value;
        return rootOverflow(rootArr, tailArr, newTail);
    }

    @Override
    public final VectorIterator builder() {
        Object[] tailArr = tail;
        int sh = shift;
        Object[] rootArr = root;
        return new VectorIterator(this, rootArr, tailArr, sh);
    }

    @Override
    public final PersistentList updateAll(CollectionPredicate predicate) {
        Object[] tailArr = tail;
        int sh = shift;
        Object[] rootArr = root;
        VectorIterator it = new VectorIterator(this, rootArr, tailArr, sh);
        it.applyTo(predicate);
        return it.build();
    }

    @Override
    public final PersistentList removeAt(int index) {
        ThreadContextUpdater.checkIndex(index, getSize());
        int tailOff = tailOffset();
        int sh = shift;
        Object[] rootArr = root;
        if (index >= tailOff) {
            return sliceTail(rootArr, tailOff, sh, index - tailOff);
        }
        // removeTail shifts the later trie elements left and fills the trie's last slot with
        // tail[0]. sliceTail then removes that element from tail position 0.
        return sliceTail(removeTail(rootArr, sh, index, new ValueBox(tail[0])), tailOff, sh, 0);
    }

    @Override
    public final Object get(int index) {
        ThreadContextUpdater.checkIndex(index, getSize());
        Object[] node;
        if (tailOffset() <= index) {
            node = tail;
        } else {
            node = root;
            // Descends one level per 5 bits of shift, after which index & 31 picks the leaf slot.
            // For example, index 70 reads slot 6 of its leaf.
            for (int level = shift; level > 0; level -= 5) {
                Object child = node[ResultUtils.extractBits(index, level)];
                child.getClass();
                node = (Object[]) child;
            }
        }
        return node[index & 0x1f];
    }

    @Override
    public final PersistentList update(int index, Object value) {
        int count = size;
        ThreadContextUpdater.checkIndex(index, count);
        int tailOff = tailOffset();
        Object[] rootArr = root;
        Object[] tailArr = tail;
        int sh = shift;
        // Element is in the tail: only the tail is copied and the trie is shared. Otherwise
        // doAssoc copies the path from the root down to the element.
        if (tailOff <= index) {
            Object[] newTail = Arrays.copyOf(tailArr, 32);
            newTail[index & 0x1f] = value;
            return new PersistentVector(rootArr, newTail, count, sh);
        }
        Object[] newRoot = doAssoc(sh, index, value, rootArr);
        return new PersistentVector(newRoot, tailArr, count, sh);
    }

    /**
     * Inserts value at tail position index on top of the given root, which insertAt may already
     * have replaced.
     */
    public final PersistentVector pushTail(Object[] root, int index, Object value) {
        int tailOff = tailOffset();
        int count = size;
        int tailLen = count - tailOff;
        Object[] tailArr = tail;
        Object[] newTail = Arrays.copyOf(tailArr, 32);
        if (tailLen < 32) {
            ArrayUtils.copyInto(tailArr, newTail, index + 1, index, tailLen);
            newTail[index] = value;
            return new PersistentVector(root, newTail, ++count, shift);
        }
        // The tail is full. Its last element is saved, the rest shift right within 31 slots, the
        // full tail moves into the trie, and the saved element starts the new tail.
        Object last = tailArr[31];
        tailLen--;
        ArrayUtils.copyInto(tailArr, newTail, index + 1, index, tailLen);
        newTail[index] = value;
        Object[] newNode = new Object[32];
        newNode[0] = last;
        return rootOverflow(root, newTail, newNode);
    }

    // Moves the full tail into the trie, adding a level when the root is full.
    public final PersistentVector rootOverflow(Object[] root, Object[] tail, Object[] newTail) {
        int count = size;
        int sh = shift;
        // The root is full when size / 32 exceeds 2^shift. For example, size 1056 at shift 5 gives
        // 33 > 32, so the old root becomes child 0 of a new root and shift grows to 10.
        if (count >> 5 > 1 << sh) {
            Object[] newRoot = new Object[32];
            newRoot[0] = root;
            sh += 5;
            Object[] expanded = newPath(sh, newRoot, tail);
            return new PersistentVector(expanded, newTail, count + 1, sh);
        }
        Object[] merged = newPath(sh, root, tail);
        return new PersistentVector(merged, newTail, count + 1, sh);
    }

    @Override
    public final ListIterator listIterator(int index) {
        ThreadContextUpdater.checkRange(index, size);
        int level = shift / 5 + 1;
        Object[] rootArr = root;
        Object[] tailArr = tail;
        int count = size;
        return new VectorListIterator(rootArr, tailArr, index, count, level);
    }

    public final Object[] newPath(int shift, Object[] node, Object[] tail) {
        // The path follows the last index of this vector. Continuing the same example, 1055 at
        // shift 10 picks slot 1 of the new root, and the tail is placed in the leaf slot below it.
        int slot = ResultUtils.extractBits(getSize() - 1, shift);
        Object[] newNode;
        // A null node means no path exists yet below this level, so a fresh node is made.
        if (node != null) {
            newNode = Arrays.copyOf(node, 32);
        } else {
            newNode = new Object[32];
        }
        if (shift == 5) {
            newNode[slot] = tail;
            return newNode;
        }
        newNode[slot] = newPath(shift - 5, (Object[]) newNode[slot], tail);
        return newNode;
    }

    // Removes from the trie, shifting later elements left; box carries the element moved between leaves.
    public final Object[] removeTail(Object[] node, int shift, int index, ValueBox box) {
        int slot = ResultUtils.extractBits(index, shift);
        int lastSlot = 31;
        if (shift == 0) {
            Object[] leaf;
            // At slot 0 every position is overwritten, so a fresh array replaces the copy. box
            // passes the element arriving from the next leaf into slot 31 and takes out the one
            // leaving.
            if (slot == 0) {
                leaf = new Object[32];
            } else {
                leaf = Arrays.copyOf(node, 32);
            }
            ArrayUtils.copyInto(node, leaf, slot, slot + 1, 32);
            leaf[31] = box.value;
            box.value = node[slot];
            return leaf;
        }
        // An empty last slot means this node is not full. lastSlot then becomes the slot on the
        // path to the trie's last element, found from tailOffset() - 1.
        if (node[31] == null) {
            lastSlot = ResultUtils.extractBits(tailOffset() - 1, shift);
        }
        Object[] newNode = Arrays.copyOf(node, 32);
        int childShift = shift - 5;
        int next = slot + 1;
        // Works right to left over the later children. Each gives its first element through box to
        // the end of the leaf on its left, starting with the tail[0] that removeAt puts in box.
        if (next <= lastSlot) {
            while (true) {
                Object child = newNode[lastSlot];
                child.getClass();
                newNode[lastSlot] = removeTail((Object[]) child, childShift, 0, box);
                if (lastSlot == next) {
                    break;
                }
                lastSlot--;
            }
        }
        Object child = newNode[slot];
        child.getClass();
        // Last of all, the child holding index drops it and takes the element passed in from its
        // right-hand neighbour.
        newNode[slot] = removeTail((Object[]) child, childShift, index, box);
        return newNode;
    }

    public final PersistentList sliceTail(Object[] node, int offset, int shift, int index) {
        int remaining = size - offset;
        // The tail holds only the element being removed, so the trie's last leaf is popped off to
        // become the new tail.
        if (remaining == 1) {
            // At shift 0 the root is a single leaf, so the remaining 32 elements become a
            // LeafVector.
            if (shift == 0) {
                Object[] leaf = node.length == 33 ? Arrays.copyOf(node, 32) : node;
                return new LeafVector(leaf);
            }
            ValueBox box = new ValueBox(null);
            Object[] newRoot = popNode(node, shift, offset - 1, box);
            newRoot.getClass();
            Object tailObj = box.value;
            tailObj.getClass();
            Object[] newTail = (Object[]) tailObj;
            // If the new root has only child 0 left, one level is dropped: that child becomes the
            // root and shift falls by 5.
            if (newRoot[1] == null) {
                Object first = newRoot[0];
                first.getClass();
                Object[] child = (Object[]) first;
                return new PersistentVector(child, newTail, offset, shift - 5);
            }
            return new PersistentVector(newRoot, newTail, offset, shift);
        }
        Object[] tailArr = tail;
        Object[] newTail = Arrays.copyOf(tailArr, 32);
        int last = remaining - 1;
        // The later tail elements shift left over the removed slot, and clearing newTail[last]
        // removes the leftover duplicate.
        if (index < last) {
            ArrayUtils.copyInto(tailArr, newTail, index, index + 1, remaining);
        }
        newTail[last] = null;
        return new PersistentVector(node, newTail, offset + remaining - 1, shift);
    }

    // Index of the first element held in the tail.
    public final int tailOffset() {
        // Parsed as (size - 1) & ~31, which rounds the last index down to a multiple of 32. For
        // example, size 70 gives 64 and size 64 gives 32.
        return size - 1 & ~0x1f;
    }
}
