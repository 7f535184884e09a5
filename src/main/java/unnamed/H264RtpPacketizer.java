/*
 * Turns one H.264 frame into RTP packets and hands the whole list to a suspending send block. The
 * frame's NAL units are extracted, and keyframes get the stored SPS and PPS prepended when both
 * are set. Each NAL goes out in one packet if it fits, or as FU-A fragments otherwise. All packets
 * of a frame share one timestamp, and the last packet of the last NAL carries the marker bit.
 */
package unnamed;

import com.pedro.common.ExtensionsKt;
import com.pedro.common.VideoCodec;
import com.pedro.common.frame.MediaFrame;
import com.pedro.common.nal.NalReader;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class H264RtpPacketizer extends RtpPacketizerBase {
   /**
    * Parameter sets re-sent ahead of keyframes; both must be non-null for either one to be added.
    */
   public ByteBuffer spsBuffer;
   public ByteBuffer ppsBuffer;

   public H264RtpPacketizer(int trackIndex) {
      // Payload type is 96 plus the track index, on the 90 kHz clock.
      super(trackIndex + 96, 90000L);
      this.secondTrack = trackIndex != 0;
   }

   @Override
   public final Object createAndSendPacket(MediaFrame mediaFrame, SuspendFunction2 sendBlock, ContinuationHandle continuation) {
      ByteBuffer buffer = ExtensionsKt.removeInfo(mediaFrame.getData(), mediaFrame.getInfo());
      ((Buffer) buffer).rewind();
      ArrayList<ByteBuffer> nals = NalReader.INSTANCE.extractNals(buffer, VideoCodec.H264, false);
      if (!nals.isEmpty()) {
         // The frame timestamp is scaled by 1000 once here, then passed to `writeTimestamp` for
         // every packet of the frame.
         long timestamp = mediaFrame.getInfo().getTimestamp() * 1000L;
         ArrayList<IndexPacket> packets = new ArrayList<>();
         if (mediaFrame.getInfo().isKeyFrame()) {
            ByteBuffer sps = this.spsBuffer;
            ByteBuffer pps = this.ppsBuffer;
            if (sps != null && pps != null) {
               // PPS is inserted at index 0 before SPS, so a frame lacking both becomes SPS, PPS,
               // then its own NALs. `duplicate` gives the inserted buffer its own position, so
               // reading it later leaves the stored buffer untouched.
               if (!nals.contains(pps)) {
                  nals.add(0, pps.duplicate());
               }

               if (!nals.contains(sps)) {
                  nals.add(0, sps.duplicate());
               }
            }
         }

         int nextIndex = 0;

         for (ByteBuffer nal : nals) {
            int nalIndex = nextIndex++;
            if (nalIndex < 0) {
               ListsKt.throwIndexOverflow();
               throw null;
            }

            // Reading the one-byte NAL header advances the buffer, so `remaining` counts only the
            // payload after it.
            byte header = nal.get();
            int remaining = nal.remaining();
            // A single packet holds 12 RTP header bytes, the extension, the NAL header byte and
            // the payload; with no extension, a payload of up to 1459 bytes fits, giving at most
            // 1472 bytes.
            if (remaining <= 1459 - this.headerExtensionLength()) {
               byte[] packet = this.allocatePacket(this.headerExtensionLength() + (remaining + 13));
               packet[12] = header;
               nal.get(packet, 13, remaining);
               long rtpTimestamp = this.writeTimestamp(packet, timestamp);
               // Only the final NAL of the frame gets the marker bit.
               if (nalIndex == nals.size() - 1) {
                  RtpPacketizerBase.setMarker(packet);
               }

               this.writeSequenceNumber(packet);
               this.writeSsrc(packet);
               packets.add(new IndexPacket(rtpTimestamp, packet, packet.length, this.secondTrack ? 1 : 0));
            } else {
               // too large for one packet: split into FU-A fragments
               byte nalType = (byte)(header & 31);
               // The FU indicator keeps the header's NRI bits (mask 96) and sets type 28, while
               // the original type (mask 31) goes into each FU header.
               byte fuIndicator = (byte)((byte)(header & 96) + 28);
               int sent = 0;

               while (sent < remaining) {
                  int length;
                  // Fragments carry one payload byte less than a single packet because of the
                  // extra FU header byte; a 3000-byte payload with no extension is sent as 1458,
                  // 1458 and 84.
                  if (remaining - sent > 1458 - this.headerExtensionLength()) {
                     length = 1458 - this.headerExtensionLength();
                  } else {
                     length = nal.remaining();
                  }

                  byte[] packet = this.allocatePacket(this.headerExtensionLength() + (length + 14));
                  packet[12] = fuIndicator;
                  byte fuHeader;
                  // Only the first fragment sets the start bit 128.
                  if (sent > 0) {
                     fuHeader = nalType;
                  } else {
                     fuHeader = (byte)(128 | nalType);
                  }

                  packet[13] = fuHeader;
                  long rtpTimestamp = this.writeTimestamp(packet, timestamp);
                  nal.get(packet, 14, length);
                  sent += length;
                  if (sent >= remaining) {
                     // Adding 64 sets the end bit. Any NAL reaching this branch needs at least two
                     // fragments, so the last fragment never also holds the start bit.
                     packet[13] += 64;
                     if (nalIndex == nals.size() - 1) {
                        RtpPacketizerBase.setMarker(packet);
                     }
                  }

                  this.writeSequenceNumber(packet);
                  this.writeSsrc(packet);
                  packets.add(new IndexPacket(rtpTimestamp, packet, packet.length, this.secondTrack ? 1 : 0));
               }
            }
         }

         // An empty list is not sent; a suspended marker from the send block is returned so the
         // caller suspends, and any other outcome returns `Unit`.
         if (!packets.isEmpty()) {
            Object result = sendBlock.invoke(packets, continuation);
            if (result == CoroutineState.COROUTINE_SUSPENDED) {
               return result;
            }
         }
      }

      return UnitResult.INSTANCE;
   }
}
