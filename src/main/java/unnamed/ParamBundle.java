package unnamed;

/**
 * Four parameters in one: for a DH group the prime (first), generator (second), subgroup order
 * (third) and private value length (size); for an AEAD cipher the nonce (first), associated text
 * (second), key (third) and tag length in bits (size).
 */
public final class ParamBundle implements CipherParams {
    public Object first;
    public Object second;
    public Object third;
    public int size;

    public ParamBundle() {
    }

    public ParamBundle(Object first, Object second, Object third, int size) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.size = size;
    }
}
