package unnamed;

/**
 * SHA (SHA-0, the first FIPS 180): SHA-1 without the one-bit rotation in the message schedule.
 * words is the 16-word big-endian input block, reused as a rolling message schedule; it must be
 * set (16 ints) before the digest is reset or used.
 */
public final class Sha0Digest extends GeneralDigest {
    public int[] words;
    private int wordCount;
    private int h0, h1, h2, h3, h4;

    public Sha0Digest(CryptoServicePurpose purpose) {
        super(purpose);
    }

    @Override
    public String getAlgorithmName() {
        return "SHA-0";
    }

    @Override
    public int getDigestSize() {
        return 20;
    }

    @Override
    public void processWord(byte[] in, int inOff) {
        words[wordCount++] = Pack.bigEndianToInt(in, inOff);
        if (wordCount == 16) {
            processBlock();
        }
    }

    @Override
    public void processLength(long bitLength) {
        if (wordCount > 14) {
            processBlock();
        }
        words[14] = (int) (bitLength >>> 32);
        words[15] = (int) bitLength;
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        finish();
        int[] h = {h0, h1, h2, h3, h4};
        for (int i = 0; i < 5; i++) {
            out[outOff + 4 * i] = (byte) (h[i] >>> 24);
            out[outOff + 4 * i + 1] = (byte) (h[i] >>> 16);
            out[outOff + 4 * i + 2] = (byte) (h[i] >>> 8);
            out[outOff + 4 * i + 3] = (byte) h[i];
        }
        reset();
        return 20;
    }

    @Override
    public void reset() {
        super.reset();
        h0 = 0x67452301;
        h1 = 0xEFCDAB89;
        h2 = 0x98BADCFE;
        h3 = 0x10325476;
        h4 = 0xC3D2E1F0;
        wordCount = 0;
        java.util.Arrays.fill(words, 0);
    }

    @Override
    public void processBlock() {
        int a = h0, b = h1, c = h2, d = h3, e = h4;
        for (int t = 0; t < 80; t++) {
            int w;
            if (t < 16) {
                w = words[t];
            } else {
                // W[t] = W[t-3] ^ W[t-8] ^ W[t-14] ^ W[t-16], kept in place of W[t-16].
                w = words[(t - 3) & 15] ^ words[(t - 8) & 15] ^ words[(t - 14) & 15] ^ words[t & 15];
                words[t & 15] = w;
            }
            int f;
            int k;
            if (t < 20) {
                f = (b & c) | (~b & d);
                k = 0x5A827999;
            } else if (t < 40) {
                f = b ^ c ^ d;
                k = 0x6ED9EBA1;
            } else if (t < 60) {
                f = (b & c) | (b & d) | (c & d);
                k = 0x8F1BBCDC;
            } else {
                f = b ^ c ^ d;
                k = 0xCA62C1D6;
            }
            int temp = Integer.rotateLeft(a, 5) + f + e + w + k;
            e = d;
            d = c;
            c = Integer.rotateLeft(b, 30);
            b = a;
            a = temp;
        }
        h0 += a;
        h1 += b;
        h2 += c;
        h3 += d;
        h4 += e;
        wordCount = 0;
        java.util.Arrays.fill(words, 0);
    }

    @Override
    public Memoable getNext() {
        Sha0Digest copy = new Sha0Digest(purpose);
        copy.words = new int[16];
        copy.setNext(this);
        return copy;
    }

    @Override
    public void setNext(Memoable other) {
        Sha0Digest o = (Sha0Digest) other;
        copyIn(o);
        System.arraycopy(o.words, 0, words, 0, 16);
        wordCount = o.wordCount;
        h0 = o.h0;
        h1 = o.h1;
        h2 = o.h2;
        h3 = o.h3;
        h4 = o.h4;
    }
}
