/*
 * Guards a connection's life cycle with a state and a generation counter, both changed under one
 * lock. tryStart begins a run only from Idle, Failed or Released, and hands back a fresh
 * generation. Callers pass that number to transition, which applies only moves listed in the table
 * and ignores any call carrying an older generation. reset bumps the generation and returns to
 * Idle, so a run still holding the old number can no longer move the state.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class ConnectionStateMachine {
	/**
	 * Incremented by tryStart and by reset. A number a caller holds stays current only until the
	 * next of these calls.
	 */
	public volatile long generation;
	public final Object lock = new Object();
	public volatile ConnectionReason state;
	public final Map transitions;

	public ConnectionStateMachine() {
		ConnectionReason idle = ConnectionReason.Idle;
		this.state = idle;
		// Allowed target states for each state.
		this.transitions = CollectionUtils.mapOf(new Pair2[]{
			new Pair2(idle, CodecUtil2.singletonSet(ConnectionReason.Preparing)),
			new Pair2(ConnectionReason.Preparing, ArrayUtils.toSet(new ConnectionReason[]{ConnectionReason.Connecting, ConnectionReason.Stopping, ConnectionReason.Failed, ConnectionReason.Released})),
			new Pair2(ConnectionReason.Connecting, ArrayUtils.toSet(new ConnectionReason[]{ConnectionReason.Live, ConnectionReason.Reconnecting, ConnectionReason.Stopping, ConnectionReason.Failed, ConnectionReason.Released})),
			new Pair2(ConnectionReason.Live, ArrayUtils.toSet(new ConnectionReason[]{ConnectionReason.Reconnecting, ConnectionReason.Stopping, ConnectionReason.Released})),
			new Pair2(ConnectionReason.Reconnecting, ArrayUtils.toSet(new ConnectionReason[]{ConnectionReason.Connecting, ConnectionReason.Stopping, ConnectionReason.Failed, ConnectionReason.Released})),
			new Pair2(ConnectionReason.Stopping, ArrayUtils.toSet(new ConnectionReason[]{ConnectionReason.Released, ConnectionReason.Failed})),
			new Pair2(ConnectionReason.Failed, ArrayUtils.toSet(new ConnectionReason[]{idle, ConnectionReason.Released})),
			new Pair2(ConnectionReason.Released, EmptySet.INSTANCE)
		});
	}

	/**
	 * True for Preparing, Connecting, Live and Reconnecting. False for Idle, Stopping, Failed and
	 * Released.
	 */
	public final boolean isActive() {
		boolean z;
		synchronized (this.lock) {
			ConnectionReason connectionReason = this.state;
			if (connectionReason != ConnectionReason.Preparing && connectionReason != ConnectionReason.Connecting && connectionReason != ConnectionReason.Live && connectionReason != ConnectionReason.Reconnecting) {
				z = false;
			} else {
				z = true;
			}
		}
		return z;
	}

	public final boolean isCurrent(long j) {
		boolean z;
		synchronized (this.lock) {
			if (j == this.generation) {
				z = true;
			} else {
				z = false;
			}
		}
		return z;
	}

	public final void reset() {
		synchronized (this.lock) {
			this.generation++;
			this.state = ConnectionReason.Idle;
		}
	}

	/**
	 * Returns null while a run is under way, for example from Live or Stopping. Starting from
	 * Failed with generation 4, it sets Preparing and returns 5.
	 */
	public final Long tryStart() {
		synchronized (this.lock) {
			ConnectionReason connectionReason = this.state;
			if (connectionReason != ConnectionReason.Idle && connectionReason != ConnectionReason.Failed && connectionReason != ConnectionReason.Released) {
				return null;
			}
			long j = this.generation + 1;
			this.generation = j;
			this.state = ConnectionReason.Preparing;
			return Long.valueOf(j);
		}
	}

	/**
	 * isCurrent takes the same lock again, which Java monitors allow. A stale generation returns
	 * false, and so does a move missing from the table, such as Live to Connecting; in both cases
	 * the state is unchanged. Released allows no move at all.
	 */
	public final boolean transition(ConnectionReason connectionReason, long j) {
		synchronized (this.lock) {
			if (isCurrent(j)) {
				if (!((Set) CollectionUtils.getValue(this.state, this.transitions)).contains(connectionReason)) {
					return false;
				}
				this.state = connectionReason;
				return true;
			}
		}
		return false;
	}
}
