/*
 * A set view over a persistent hash map: mode 0 presents its entries and any other mode presents
 * its keys. Both report the map's size. Both iterate from the map's root through a walker holding
 * eight iterators built with the matching mode.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends BaseSet {
	public final byte mode;
	public final PersistentHashMap map;

	public MapView(PersistentHashMap persistentMap, byte b) {
		this.mode = b;
		this.map = persistentMap;
	}

	@Override
	public final int getSize() {
		switch (this.mode) {
			case 0:
				return this.map.size;
			default:
				return this.map.size;
		}
	}

	@Override
	public final boolean contains(Object obj) {
		switch (this.mode) {
			case 0:
				// An entry matches only when its key maps to an equal value. A null value matches
				// only when the key is present, so a missing key is not taken for a null mapping.
				if (obj instanceof Map.Entry) {
					Map.Entry entry = (Map.Entry) obj;
					Object obj2 = this.map.get(entry.getKey());
					if (obj2 != null) {
						return obj2.equals(entry.getValue());
					}
					if (entry.getValue() == null && this.map.containsKey(entry.getKey())) {
						return true;
					}
				}
				return false;
			default:
				// For keys, membership is simply containsKey.
				break;
		}
		return this.map.containsKey(obj);
	}

	@Override
	public final Iterator iterator() {
		switch (this.mode) {
			case 0: {
				HashNode root = this.map.root;
				TrieIterator[] iterators = new TrieIterator[8];
				for (int i = 0; i < 8; i++) {
					iterators[i] = new TrieModeIterator((byte) 0);
				}
				return new MapViewIterator(root, iterators);
			}
			default: {
				HashNode root = this.map.root;
				TrieIterator[] iterators = new TrieIterator[8];
				for (int i = 0; i < 8; i++) {
					iterators[i] = new TrieModeIterator((byte) 1);
				}
				return new MapViewIterator(root, iterators);
			}
		}
	}
}
