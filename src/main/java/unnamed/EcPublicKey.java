package unnamed;

/** An EC public key: a curve point; value holds the domain ({@link KeyParametersBase}). */
public final class EcPublicKey extends ValueHolder implements ElementRef {
    public final CurvePoint point;

    public EcPublicKey(CurvePoint point, KeyParametersBase domain) {
        super(domain, false);
        if (point == null || point.isInfinity()) {
            throw new IllegalArgumentException("point has null value or is infinity");
        }
        this.point = point;
    }
}
