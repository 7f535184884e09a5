/*
 * Turns a numeric code into one call on a WhipClient's connectChecker and returns Unit, so the
 * client can pass it around as a zero-argument function.
 */
package unnamed;

import kotlin.Unit;

public final class ConnectionCallbackTask implements ZeroArgFunction
{
	public ConnectionCallbackTask(WhipClient whipClient, byte type)
	{
		this.type = type;
		this.callbacks = whipClient;
	}
	
	/**
	 * Codes 1, 3 and 4 all report the same malformed-endpoint failure. Any code outside 0 to 6
	 * reports an auth error.
	 */
	@Override
	public final Object invoke()
	{
		byte type = this.type;
		Unit unit = Unit.INSTANCE;
		WhipClient callbacks = this.callbacks;
		switch(type)
		{
			case 0:
				callbacks.connectChecker.onDisconnect();
				return unit;
			case 1:
				callbacks.connectChecker.onConnectionFailed("Endpoint malformed, should be: http://ip:port/path");
				return unit;
			case 2:
				callbacks.connectChecker.onConnectionSuccess();
				return unit;
			case 3:
				callbacks.connectChecker.onConnectionFailed("Endpoint malformed, should be: http://ip:port/path");
				return unit;
			case 4:
				callbacks.connectChecker.onConnectionFailed("Endpoint malformed, should be: http://ip:port/path");
				return unit;
			case 5:
				callbacks.connectChecker.onConnectionFailed("sps or pps is null");
				return unit;
			case 6:
				callbacks.connectChecker.onAuthSuccess();
				return unit;
			default:
				callbacks.connectChecker.onAuthError();
				return unit;
		}
	}
	
	public final byte type;
	public final WhipClient callbacks;
}
