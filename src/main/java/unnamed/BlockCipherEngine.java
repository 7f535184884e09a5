/*
 * Contract for a block cipher engine: keying for encryption or decryption, block processing,
 * output sizing and MAC computation.
 */
package unnamed;

public interface BlockCipherEngine {

    void setKey(boolean forEncryption, CipherParams parameters);

    int processBlock(byte[] in, int inOutOffset) throws TextException2;

    void encryptBlock(byte[] in, int offset);

    int getOutputSize(int inputLen);

    int computeMac(int inOff, int length, int macSize, byte[] in, byte[] out);
}
