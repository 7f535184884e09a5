/*
 * Receives one packet's data together with an int giving its packet type.
 */
package unnamed;

public
interface PacketSink2 {
    void accept(PacketData packetData, int packetType);
}
