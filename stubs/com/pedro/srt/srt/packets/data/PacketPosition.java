// Stands in for RootEncoder's com.pedro.srt.srt.packets.data.PacketPosition.
package com.pedro.srt.srt.packets.data;

/** Where an SRT data packet lies in its message; value is the 2-bit PP field. */
public enum PacketPosition {
    SINGLE(3);

    public final int value;

    PacketPosition(int value) {
        this.value = value;
    }
}
