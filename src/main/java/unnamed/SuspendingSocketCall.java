/*
 * Continuation object for `ServerConfig.connectSockets` that keeps that call's locals in its
 * fields across suspension points, so the call can pick up where it paused.
 */
package unnamed;

import com.pedro.common.socket.base.SocketType;
import com.pedro.common.socket.base.UdpStreamSocket;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class SuspendingSocketCall extends BaseContinuationImpl {
   public Object result;
   public int resultState;
   public SocketType socketType;
   public String host;
   public short port;
   public List packets;
   public long timeoutMillis;
   public SocketStateMachine nextStep;
   public UdpStreamSocket primarySocket;
   public UdpStreamSocket secondarySocket;
   public int attempt;
   public Iterator iterator;
   public final ServerConfig owner;

   public SuspendingSocketCall(ServerConfig owner, BaseContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) throws IOException {
      this.result = result;
      // the sign bit flags a resumed call
      this.resultState |= -2147483648;
      // Resumes by calling `connectSockets` again with this object as its continuation, which
      // carries the stored result and state flag.
      return owner.connectSockets(null, 0, 0L, null, 0, this);
   }
}
