/*
 * Keeps SrtSender2.writePackets' MPEG-TS type, packet, iterator, result and label across
 * suspensions. On resume it stores the result and sets the label's top bit. It then calls
 * writePackets again with itself and nulls for the other two arguments.
 */
package unnamed;

import com.pedro.srt.mpeg2ts.MpegTsPacket;
import com.pedro.srt.mpeg2ts.MpegType;

import java.util.Iterator;

public final class SendContinuation extends BaseContinuationImpl {
   public MpegType mpegType;
   public MpegTsPacket packet;
   public Iterator iterator;
   public Object result;
   public int label;
   public final SrtSender2 owner;
   
   public SendContinuation(final SrtSender2 owner, final BaseContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }
   
   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.writePackets(null, null, this);
   }
}
