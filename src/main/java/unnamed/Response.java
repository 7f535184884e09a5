/*
 * Immutable result record pairing a request id with a required result and optional data, with
 * value-based equals, hashCode and toString.
 */
package unnamed;

public final class Response extends ComposableLambdasKt {
    
    public final int requestId;
    
    public final TaggedContainer result;
    
    public final ConnectionState2 data;
    
    public   Response(int requestId, TaggedContainer result, ConnectionState2 data)
    {
	super();
	this.requestId = requestId;
	this.result = result;
	this.data = data;
    }
    
    public boolean equals(Object other)
    {
	if (this != other)
	{
	    if (other instanceof Response)
	    {
		var response = (Response)other;
		if (requestId == response.requestId)
		{
		    // result is dereferenced directly, so a null result throws NullPointerException here
		    // and in hashCode.
		    if (result.equals(response.result))
		    {
			if (ObjectsUtil.g(data, response.data)) {
			    return true;
			}
		    }
		}
		return false;
	    }
	    else
	    {
		return false;
	    }
	}
	else {
	    return true;
	}
    }
    
    public int hashCode()
    {
	int hash = Integer.hashCode(requestId) * 31;
	// For example, requestId 2 gives 62, then (62 + result.hashCode()) * 31; null data adds 0.
	hash = (hash + result.hashCode()) * 31;
	ConnectionState2 value = data;
	hash += (value != null) ? value.hashCode() : 0;
	return hash;
    }
    
    public String toString()
    {
	return "Response(id=" + requestId + ", result=" + result + ", data=" + data + ")";
    }
    
}
