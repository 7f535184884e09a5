/*
 * Unchecked exception that offers every message and cause combination of RuntimeException's
 * constructors.
 */
package unnamed;

public final class StreamException extends RuntimeException
{
	public StreamException()
	{
	}
	
	public StreamException(String message)
	{
		super(message);
	}
	
	public StreamException(String message, Throwable cause)
	{
		super(message, cause);
	}
	
	public StreamException(Throwable cause)
	{
		super(cause);
	}
}
