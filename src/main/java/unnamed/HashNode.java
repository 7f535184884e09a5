package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A node of the hash trie under a persistent map (CHAMP layout). buffer holds the node's own
 * entries as key, value pairs first, then its child nodes. 5 bits of the key's hash pick the slot
 * at each level; past 32 bits a node keeps colliding keys as a plain list of pairs. Nodes are
 * never changed: every update builds new nodes along the path.
 */
public final class HashNode {
    public static final HashNode EMPTY = new HashNode(0, 0, new Object[0]);

    public final int dataMap;
    public final int nodeMap;
    public final Object[] buffer;

    public HashNode(int dataMap, int nodeMap, Object[] buffer) {
        this.dataMap = dataMap;
        this.nodeMap = nodeMap;
        this.buffer = buffer;
    }

    private static int hashOf(Object key) {
        return key != null ? key.hashCode() : 0;
    }

    private static int bitOf(int hash, int shift) {
        return 1 << ((hash >>> shift) & 31);
    }

    public int entryCount() {
        return Integer.bitCount(dataMap);
    }

    private int entryIndex(int bit) {
        return 2 * Integer.bitCount(dataMap & (bit - 1));
    }

    private int nodeIndex(int bit) {
        return 2 * entryCount() + Integer.bitCount(nodeMap & (bit - 1));
    }

    public HashNode nodeAt(int index) {
        return (HashNode) buffer[index];
    }

    /** Whether this node lists colliding keys instead of using the bitmaps. */
    private static boolean collides(int shift) {
        return shift >= 32;
    }

    public boolean containsAt(int hash, int shift, Object key) {
        if (collides(shift)) {
            return collisionIndex(key) >= 0;
        }
        int bit = bitOf(hash, shift);
        if ((dataMap & bit) != 0) {
            return Objects.equals(buffer[entryIndex(bit)], key);
        }
        if ((nodeMap & bit) != 0) {
            return nodeAt(nodeIndex(bit)).containsAt(hash, shift + 5, key);
        }
        return false;
    }

    public Object getAt(int hash, int shift, Object key) {
        if (collides(shift)) {
            int i = collisionIndex(key);
            return i >= 0 ? buffer[i + 1] : null;
        }
        int bit = bitOf(hash, shift);
        if ((dataMap & bit) != 0) {
            int i = entryIndex(bit);
            return Objects.equals(buffer[i], key) ? buffer[i + 1] : null;
        }
        if ((nodeMap & bit) != 0) {
            return nodeAt(nodeIndex(bit)).getAt(hash, shift + 5, key);
        }
        return null;
    }

    private int collisionIndex(Object key) {
        for (int i = 0; i < buffer.length; i += 2) {
            if (Objects.equals(buffer[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** Puts key to value; null when the map already holds exactly that value. */
    public ModificationResult update(int hash, int shift, Object key, Object value) {
        if (collides(shift)) {
            int i = collisionIndex(key);
            if (i >= 0) {
                if (buffer[i + 1] == value) {
                    return null;
                }
                Object[] copy = buffer.clone();
                copy[i + 1] = value;
                return new ModificationResult(new HashNode(0, 0, copy), false);
            }
            Object[] copy = Arrays.copyOf(buffer, buffer.length + 2);
            copy[buffer.length] = key;
            copy[buffer.length + 1] = value;
            return new ModificationResult(new HashNode(0, 0, copy), true);
        }
        int bit = bitOf(hash, shift);
        if ((dataMap & bit) != 0) {
            int i = entryIndex(bit);
            Object existing = buffer[i];
            if (Objects.equals(existing, key)) {
                if (buffer[i + 1] == value) {
                    return null;
                }
                Object[] copy = buffer.clone();
                copy[i + 1] = value;
                return new ModificationResult(new HashNode(dataMap, nodeMap, copy), false);
            }
            HashNode child = pair(hashOf(existing), existing, buffer[i + 1], hash, key, value, shift + 5);
            // The entry moves down into a new child node.
            int newNodeIndex = nodeIndex(bit) - 2;
            Object[] copy = new Object[buffer.length - 1];
            System.arraycopy(buffer, 0, copy, 0, i);
            System.arraycopy(buffer, i + 2, copy, i, newNodeIndex - i);
            copy[newNodeIndex] = child;
            System.arraycopy(buffer, newNodeIndex + 2, copy, newNodeIndex + 1, buffer.length - newNodeIndex - 2);
            return new ModificationResult(new HashNode(dataMap ^ bit, nodeMap | bit, copy), true);
        }
        if ((nodeMap & bit) != 0) {
            int n = nodeIndex(bit);
            ModificationResult result = nodeAt(n).update(hash, shift + 5, key, value);
            if (result == null) {
                return null;
            }
            Object[] copy = buffer.clone();
            copy[n] = result.node;
            return new ModificationResult(new HashNode(dataMap, nodeMap, copy), result.sizeIncreased);
        }
        int i = entryIndex(bit);
        Object[] copy = new Object[buffer.length + 2];
        System.arraycopy(buffer, 0, copy, 0, i);
        copy[i] = key;
        copy[i + 1] = value;
        System.arraycopy(buffer, i, copy, i + 2, buffer.length - i);
        return new ModificationResult(new HashNode(dataMap | bit, nodeMap, copy), true);
    }

    private static HashNode pair(int hash1, Object key1, Object value1, int hash2, Object key2, Object value2, int shift) {
        if (collides(shift)) {
            return new HashNode(0, 0, new Object[]{key1, value1, key2, value2});
        }
        int bit1 = bitOf(hash1, shift);
        int bit2 = bitOf(hash2, shift);
        if (bit1 != bit2) {
            Object[] entries = Integer.compareUnsigned(bit1, bit2) < 0
                    ? new Object[]{key1, value1, key2, value2}
                    : new Object[]{key2, value2, key1, value1};
            return new HashNode(bit1 | bit2, 0, entries);
        }
        return new HashNode(0, bit1, new Object[]{pair(hash1, key1, value1, hash2, key2, value2, shift + 5)});
    }

    /** Removes key; null when it is not in the map. The remover is the caller's ownership token. */
    public NodeResult removeAt(int hash, int shift, Object key, EntryRemover remover) {
        if (collides(shift)) {
            int i = collisionIndex(key);
            if (i < 0) {
                return null;
            }
            return new NodeResult(new HashNode(0, 0, without(buffer, i, 2)), true);
        }
        int bit = bitOf(hash, shift);
        if ((dataMap & bit) != 0) {
            int i = entryIndex(bit);
            if (!Objects.equals(buffer[i], key)) {
                return null;
            }
            return new NodeResult(new HashNode(dataMap ^ bit, nodeMap, without(buffer, i, 2)), true);
        }
        if ((nodeMap & bit) != 0) {
            int n = nodeIndex(bit);
            NodeResult result = nodeAt(n).removeAt(hash, shift + 5, key, remover);
            if (result == null) {
                return null;
            }
            HashNode child = (HashNode) result.node;
            if (child.buffer.length == 0) {
                return new NodeResult(new HashNode(dataMap, nodeMap ^ bit, without(buffer, n, 1)), result.sizeChanged);
            }
            Object[] copy = buffer.clone();
            copy[n] = child;
            return new NodeResult(new HashNode(dataMap, nodeMap, copy), result.sizeChanged);
        }
        return null;
    }

    private static Object[] without(Object[] array, int index, int count) {
        Object[] copy = new Object[array.length - count];
        System.arraycopy(array, 0, copy, 0, index);
        System.arraycopy(array, index + count, copy, index, array.length - index - count);
        return copy;
    }

    /** The number of key, value slots at the front of buffer (2 per entry; all of a collision node). */
    public int dataSize() {
        return dataMap == 0 && nodeMap == 0 ? buffer.length : 2 * entryCount();
    }
}
