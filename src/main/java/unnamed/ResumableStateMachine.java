/*
 * Continuation that holds the token, request, client and result that StreamRunner.resume keeps
 * across suspension points. invokeSuspend stores the resumed result, sets the sign bit of
 * suspendState and re-enters outer.resume, passing itself as the continuation.
 */
package unnamed;

public final class ResumableStateMachine extends BaseContinuationImpl {
        public final StreamRunner outer;
        public String token;
        public StreamRequest request;
        public StreamSocketBase client;
        public Object result;
        public int suspendState;

        public ResumableStateMachine(StreamRunner outer, BaseContinuationImpl completion) {
            super(completion);
            this.outer = outer;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            this.suspendState |= Integer.MIN_VALUE;
            return this.outer.resume(null, this);
        }
    }
