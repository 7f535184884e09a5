package unnamed;

/** An algorithm identifier: the algorithm's OID and its parameters (null when it has none). */
public final class ParamsSource {
    public final ObjectIdentifier algorithmOid;
    public final Object keyParams;

    public ParamsSource(ObjectIdentifier algorithmOid, Object keyParams) {
        this.algorithmOid = algorithmOid;
        this.keyParams = keyParams;
    }
}
