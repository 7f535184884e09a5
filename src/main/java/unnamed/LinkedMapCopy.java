/*
 * Builds a KeyedExtras whose entries are filled by putAll from another's entries.
 */
package unnamed;

public final class LinkedMapCopy extends KeyedExtras {
    public LinkedMapCopy(KeyedExtras map) {
        this.entries.putAll(map.entries);
    }
}
