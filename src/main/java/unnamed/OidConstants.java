package unnamed;

public interface OidConstants
{
    /**
     * The two identifiers differ only in their second-to-last arc.
     */
    public static final ObjectIdentifier oidFirst = new ObjectIdentifier("0.4.0.127.0.15.1.1.13.0");
    public static final ObjectIdentifier oidSecond = new ObjectIdentifier("0.4.0.127.0.15.1.1.14.0");
}
