package unnamed;

/** An elliptic-curve public key: the point, with its KeyParametersBase as value. */
public final class CurvePublicHolder extends ValueHolder {
    public final CurvePoint point;

    public CurvePublicHolder(CurvePoint point, KeyParametersBase params) {
        super(params, false);
        this.point = point;
    }
}
