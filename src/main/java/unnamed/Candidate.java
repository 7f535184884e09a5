/*
 * Immutable record of a candidate's type, protocol number and priority, a required local address
 * and port, and an optional public address and port. equals and hashCode cover all seven fields,
 * with a null public value matching only null, so instances work as map keys or set members.
 * resolvePort prefers the public port when one is set.
 */
package unnamed;

public final class Candidate {
    
    public final CandidateType type;
    
    public final int protocol;
    
    public final int priority;
    
    public final String localAddress;
    
    public final int localPort;
    
    public final String publicAddress;
    
    public final Integer publicPort;

    public Candidate (CandidateType pType, int pProtocol, int pPriority, String pLocalAddress, int pLocalPort, String pPublicAddress, Integer pPublicPort) {
	super();
	type = pType;
	protocol = pProtocol;
	priority = pPriority;

	// Only the local address is rejected when null, because equals calls localAddress.equals
	// without checking it first.
	if (pLocalAddress == null) {
	    throw new NullPointerException();
	}
	localAddress = pLocalAddress;
	localPort = pLocalPort;
	publicAddress = pPublicAddress;
	publicPort = pPublicPort;
    }

    public int resolvePort ()
    {
	// The public port wins when present: publicPort 3478 with localPort 5000 returns 3478, while a
	// null publicPort returns 5000.
	return (publicPort != null) ? publicPort.intValue() : localPort;
    }

    public boolean equals (final Object pOther) {
	if (this == pOther) {
	    return true;
	}
	else if (pOther instanceof Candidate) {
	    Candidate other = (Candidate)pOther;
	    // type is compared by reference. For each nullable public field, the first test catches
	    // two nulls or the same object and the second compares values, so two distinct Integer
	    // objects holding 3478 still match.
	    return type == other.type
		&& protocol == other.protocol
		&& priority == other.priority
		&& localAddress.equals(other.localAddress)
		&& localPort == other.localPort
		&& (publicAddress == other.publicAddress
		    || (publicAddress != null && publicAddress.equals(other.publicAddress)))
		&& (publicPort == other.publicPort
		    || (publicPort != null && publicPort.equals(other.publicPort)))
		;
	}
	else {
	    return false;
	}
    }

    public int hashCode ()
    {
	int hash = type.hashCode() * 31;
	hash = BitUtil.b(protocol, hash, 31);
	hash = BitUtil.b(priority, hash, 31);
	hash = BitUtil.g(hash, localAddress, 31);
	hash = BitUtil.b(localPort, hash, 31);
	// A null public field adds 0, which keeps hashCode consistent with equals, where two nulls
	// count as equal.
	hash = (hash + (publicAddress == null ? 0 : publicAddress.hashCode())) * 31;
	hash += (publicPort != null ? publicPort.hashCode() : 0);
	return hash;
    }

    public String toString ()
    {
	return new StringBuilder()
	    .append("Candidate(type=")
	    .append(type)
	    .append(", protocol=")
	    .append(protocol)
	    .append(", priority=")
	    .append(priority)
	    .append(", localAddress=")
	    .append(localAddress)
	    .append(", localPort=")
	    .append(localPort)
	    .append(", publicAddress=")
	    .append(publicAddress)
	    .append(", publicPort=")
	    .append(publicPort)
	    .append(")")
	    .toString();
    }

}
