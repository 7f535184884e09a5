/*
 * Immutable record of a name, a symbol narrowed to char and a bit count narrowed to byte, with an
 * optional index.
 */
package unnamed;

public final class CharCodeEntry {
    public final String name;
    public final char symbol;
    public final byte bitsPerSymbol;
    public final int index;

    public CharCodeEntry(String name, int symbol, int bitsPerSymbol) {
        this.name = name;
        this.symbol = (char) symbol;
        this.bitsPerSymbol = (byte) bitsPerSymbol;
        // The three-argument constructor leaves index at -1; only the four-argument form sets it.
        this.index = -1;
    }

    public CharCodeEntry(String name, int symbol, int bitsPerSymbol, int index) {
        this.name = name;
        this.symbol = (char) symbol;
        this.bitsPerSymbol = (byte) bitsPerSymbol;
        this.index = index;
    }
}
