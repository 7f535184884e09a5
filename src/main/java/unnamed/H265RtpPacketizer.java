/*
 * Splits an H.265 frame into NAL units and wraps each one in RTP packets. Key frames get the
 * stored VPS, SPS and PPS in front when all three are set. A NAL unit that fits goes into a single
 * packet. A larger one is split into fragmentation units. The batch is handed to the suspend
 * callback, and a suspension is passed back to the caller.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.pedro.common.ExtensionsKt;
import com.pedro.common.VideoCodec;
import com.pedro.common.frame.MediaFrame;
import com.pedro.common.nal.NalReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import kotlin.Unit;

public final class H265RtpPacketizer extends RtpPacketizerBase
{
	public H265RtpPacketizer(int trackId)
	{
		// The payload type is trackId + 96, the start of the dynamic RTP range, with the 90 kHz
		// video clock.
		super(trackId + 96, 90000L);
		isSecondTrack = trackId != 0;
	}
	
	public ByteBuffer sps, pps, vps;
	
	@Override
	public final Object createAndSendPacket(MediaFrame frame, SuspendFunction2 onBatchComplete, RenderableLambda sortWeight)
	{
		ByteBuffer data = ExtensionsKt.removeInfo(frame.getData(), frame.getInfo());
		ArrayList<ByteBuffer> nalUnits = NalReader.INSTANCE.extractNals(data, VideoCodec.H265, false);
		if(!nalUnits.isEmpty())
		{
			long pts = frame.getInfo().getTimestamp() * 1000L;
			ArrayList rtpPackets = new ArrayList();
			if(frame.getInfo().isKeyFrame())
			{
				ByteBuffer sps = this.sps;
				ByteBuffer pps = this.pps;
				ByteBuffer vps = this.vps;
				if(sps != null && pps != null && vps != null)
				{
					// Each parameter set is inserted at index 0 in the order PPS, SPS, VPS, so the
					// final order is VPS, SPS, PPS. duplicate leaves the stored buffers' positions
					// untouched while the loop reads them.
					if(!nalUnits.contains(pps))
					{
						nalUnits.add(0, pps.duplicate());
					}
					
					if(!nalUnits.contains(sps))
					{
						nalUnits.add(0, sps.duplicate());
					}
					
					if(!nalUnits.contains(vps))
					{
						nalUnits.add(0, vps.duplicate());
					}
				}
			}
			
			int idx = 0;
			
			for(Object item : nalUnits)
			{
				int n1 = idx;
				if(n1 < 0)
				{
					ListsKt.throwIndexOverflow();
					throw null;
				}
				idx = n1 + 1;
				
				ByteBuffer itemNals = (ByteBuffer) item;
				
				// These reads consume the two-byte H.265 NAL header; remaining then counts only
				// the payload.
				byte nal1 = itemNals.get();
				byte nal2 = itemNals.get();
				int itemNalRemaining = itemNals.remaining();
				
				int smallPacketLimit = 1458 - extensionLength();
				if(itemNalRemaining <= smallPacketLimit)
				{
					// The packet holds the 12-byte RTP header, the 2-byte NAL header, the payload
					// and any extension. For example, a 1000-byte payload with no extension gives
					// 1014 bytes.
					int packetSize = extensionLength() + (itemNalRemaining + 14);
					byte[] rtpHeader = createBuffer(packetSize);
					rtpHeader[12] = nal1;
					rtpHeader[13] = nal2;
					
					itemNals.get(rtpHeader, 14, itemNalRemaining);
					
					long endStamp = updateTimestamp(rtpHeader, pts);
					// The marker bit goes only on the packet that ends the last NAL unit of the
					// frame.
					if((idx - 1) == nalUnits.size() - 1)
					{
						RtpPacketizerBase.markPacket(rtpHeader);
					}
					
					updateSequence(rtpHeader);
					updateSsrc(rtpHeader);
					rtpPackets.add(new RtpPacket(endStamp, rtpHeader, rtpHeader.length, isSecondTrack ? 1 : 0));
					continue;
				}
				
				// Bits 1 to 6 of the first header byte are the NAL unit type. For example, a first
				// byte of 0x26 gives type 19.
				byte payloadType = (byte) (nal1 >> 1 & 0x3f);
				
				int limit = 0;
				while(limit < itemNalRemaining)
				{
					int sendSize;
					if(itemNalRemaining - limit > (1457 - extensionLength()))
					{
						sendSize = 1457 - extensionLength();
					}
					else
					{
						sendSize = itemNals.remaining();
					}
					int length = sendSize + 15;
					int packetSize = extensionLength() + length;
					
					byte[] sendBuffer = createBuffer(packetSize);
					// The two bytes form the payload header of a fragmentation unit: 98 is type 49
					// shifted left by one, and 1 sets layer 0 and TID 1.
					sendBuffer[12] = 98;
					sendBuffer[13] = 1;
					// The first fragment sets the start bit 0x80 in the FU header. With no
					// extension, a 3000-byte payload splits into 1457, 1457 and 86 bytes.
					sendBuffer[14] = limit > 0 ? payloadType : (byte) (payloadType | 0xFFFFFF80);
					
					long rtpTimestamp = updateTimestamp(sendBuffer, pts);
					itemNals.get(sendBuffer, 15, sendSize);
					
					limit += sendSize;
					
					if(limit >= itemNalRemaining)
					{
						// Adding 64 sets the end bit on the final fragment.
						sendBuffer[14] += 64;
						if((idx - 1) == nalUnits.size() - 1)
						{
							RtpPacketizerBase.markPacket(sendBuffer);
						}
					}
					
					updateSequence(sendBuffer);
					updateSsrc(sendBuffer);
					
					rtpPackets.add(new RtpPacket(rtpTimestamp, sendBuffer, sendBuffer.length, isSecondTrack ? 1 : 0));
				}
			}
			
			if(!rtpPackets.isEmpty())
			{
				Object res = onBatchComplete.invoke(rtpPackets, sortWeight);
				if(res == CoroutineSingletons.COROUTINE_SUSPENDED)
				{
					return res;
				}
			}
		}
		
		return Unit.INSTANCE;
	}
	
	/**
	 * The argument order is SPS, PPS, VPS despite the method name. Each argument is replaced by a
	 * buffer wrapping the bytes from getData.
	 */
	public final void setVpsSpsPps(ByteBuffer sps, ByteBuffer pps, ByteBuffer vps)
	{
		this.sps = ByteBuffer.wrap(ExtensionsKt.getData(sps));
		this.pps = ByteBuffer.wrap(ExtensionsKt.getData(pps));
		this.vps = ByteBuffer.wrap(ExtensionsKt.getData(vps));
	}
}
