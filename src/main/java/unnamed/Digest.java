package unnamed;

/**
 * Bytes go in through update; doFinal writes the result into out starting at outOff.
 */
public interface Digest
{
    String getAlgorithmName();

    int getDigestSize();

    void update(
        byte in)
    ;

    void update(
        byte[] in,
        int inOff,
        int len);

    int  doFinal(
        byte[] out,
        int    outOff);

    void reset();

    /** The one-byte update under the name some callers use. */
    default void updateByte(byte in) {
        update(in);
    }
}
