/*
 * A zero-argument action whose mode byte picks how the sender reacts to a connection event. Modes
 * 0 and 1 first cancel and clear any pending reconnect job. Mode 0 then starts the sender
 * coroutine and reports success, while mode 1 reports a disconnect unless the sender is stopped.
 */
package unnamed;

import kotlin.Unit;

public final class ConnectionAction implements ZeroArgFunction {
	public final byte mode;
	public final SrtSender3 sender;

	public ConnectionAction(SrtSender3 srtSender3, byte b) {
		this.mode = b;
		this.sender = srtSender3;
	}

	@Override
	public final Object invoke() {
		switch (this.mode) {
			case 0: {
				SrtSender3 srtSender32 = this.sender;
				HandshakeJob job = srtSender32.reconnectJob;
				if (job != null) {
					job.cancel(null);
				}
				srtSender32.reconnectJob = null;
				Coroutines.launch(srtSender32.scope, null, new SenderCoroutine(srtSender32, null, (byte) 0), 3);
				this.sender.listener.onConnectionSuccess();
				break;
			}
			case 1: {
				SrtSender3 srtSender33 = this.sender;
				HandshakeJob job = srtSender33.reconnectJob;
				if (job != null) {
					job.cancel(null);
				}
				srtSender33.reconnectJob = null;
				if (!srtSender33.stopped) {
					srtSender33.listener.onDisconnect();
				}
				break;
			}
			default:
				// Any other mode branches on the socket. If it is connected, the sender coroutine
				// starts in its other variant and success is reported. Otherwise the socket is
				// cleared and reset, and the reconnect job is replaced by one that waits for the
				// conclusion.
				if (this.sender.socket.state == SrtConnectionState.CONNECTED) {
					SrtSender3 srtSender34 = this.sender;
					Coroutines.launch(srtSender34.scope, null, new SenderCoroutine(srtSender34, null, (byte) 1), 3);
					this.sender.listener.onConnectionSuccess();
				} else {
					SrtSocketState srtSocketState = this.sender.socket;
					// clear runs while holding the socket's monitor, but reset is called after
					// leaving it.
					synchronized (srtSocketState) {
						srtSocketState.clear();
					}
					srtSocketState.reset();
					SrtSender3 srtSender35 = this.sender;
					HandshakeJob job = srtSender35.reconnectJob;
					if (job != null) {
						job.cancel(null);
					}
					srtSender35.reconnectJob = Coroutines.launch(srtSender35.scope, null, SenderSendCoroutineKt.conclusionWait(this.sender), 3);
				}
				break;
		}
		return Unit.INSTANCE;
	}
}
