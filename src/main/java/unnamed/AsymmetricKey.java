package unnamed;

import java.util.Objects;

/** An asymmetric key with the domain parameters it belongs to (null where the algorithm has none). */
public class AsymmetricKey extends PrivateKeyHolder implements ElementRef {
    public final DomainParameters params;

    public AsymmetricKey(boolean isPrivate, DomainParameters params) {
        super(isPrivate);
        this.params = params;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AsymmetricKey)) {
            return false;
        }
        AsymmetricKey other = (AsymmetricKey) o;
        return other.isPrivate == isPrivate && Objects.equals(other.params, params);
    }

    @Override
    public int hashCode() {
        return (isPrivate ? 1 : 0) ^ Objects.hashCode(params);
    }
}
