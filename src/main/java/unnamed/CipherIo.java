package unnamed;

import javax.crypto.Cipher;

/** Runs a whole packet through a JDK cipher. */
public final class CipherIo {
    private CipherIo() {
    }

    /**
     * A new packet: what header writes, then input (all of it, consumed) through cipher,
     * finished with doFinal, so an AEAD tag is appended or checked.
     */
    public static PacketBuilder process(PacketBuilder input, Cipher cipher, Callback0 header) throws javax.crypto.BadPaddingException, javax.crypto.IllegalBlockSizeException {
        PacketBuilder out = new PacketBuilder();
        header.invoke(out);
        byte[] chunk = new byte[8192];
        while (!input.isExhausted()) {
            int n = input.read(chunk, 0, chunk.length);
            byte[] part = cipher.update(chunk, 0, n);
            if (part != null) {
                out.write(part, 0, part.length);
            }
        }
        byte[] last = cipher.doFinal();
        out.write(last, 0, last.length);
        return out;
    }
}
