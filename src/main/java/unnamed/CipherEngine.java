package unnamed;

/**
 * A block cipher as the block-cipher record layer runs it over a record: one block at a time,
 * process(inOff, outOff, in, out), with the key and IV set up beforehand.
 */
public abstract class CipherEngine implements BlockCipher {
    public final int process(int inOff, int outOff, byte[] in, byte[] out) {
        return processBlock(in, inOff, out, outOff);
    }
}
