/*
 * Persistent hash map keyed by AbstractStateFactory with StateResult values. Updates return new
 * maps rather than changing this one, and the lookup overrides turn away keys or values of other
 * types before calling the typed base methods.
 */
package unnamed;

public final class PersistentMap extends PersistentHashMap implements LocalValueMap, LocalsMap, LocalMap, a92, CompositionLocalMap, PersistentLocalMap, ComposeScope {
   /**
    * Shared empty map built on the empty root node with size 0.
    */
   public static final PersistentMap EMPTY2 = new PersistentMap(HashNode.EMPTY, 0);

   public final PersistentMap put2(AbstractStateFactory key, StateResult value) {
      int hash = key.hashCode();
      // A null result means the trie did not change, so the same map instance is returned.
      ModificationResult modification = this.root.update(hash, 0, key, value);
      if (modification == null) {
         return this;
      } else {
         HashNode node = (HashNode) modification.node;
         // The hash variable is reused to hold the current size.
         hash = this.size;
         boolean sizeIncreased = modification.sizeIncreased;
         // Size grows by one only for a new key; replacing an existing key's value keeps the size.
         return new PersistentMap(node, hash + (sizeIncreased ? 1 : 0));
      }
   }

   @Override
   public final boolean containsKey(Object key) {
      // Keys of any other type, including null, answer false without reaching the typed base
      // lookup.
      if (!(key instanceof AbstractStateFactory)) {
         return false;
      } else {
         return super.containsKey((AbstractStateFactory) key);
      }
   }

   @Override
   public final boolean containsValue(Object value) {
      if (!(value instanceof StateResult)) {
         return false;
      } else {
         return super.containsValue((StateResult) value);
      }
   }

   @Override
   public final Object get(Object key) {
      if (!(key instanceof AbstractStateFactory)) {
         return null;
      } else {
         return super.get((AbstractStateFactory) key);
      }
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      // defaultValue is cast only when the key type matches, so in that case it must be a
      // StateResult or null, or the cast throws.
      return !(key instanceof AbstractStateFactory) ? defaultValue : super.getOrDefault((AbstractStateFactory) key, (StateResult) defaultValue);
   }

   public PersistentMap(HashNode root, int size) {
      super(root, size);
   }
}
