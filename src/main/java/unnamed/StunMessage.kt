package unnamed

/** The class of a STUN message (RFC 5389), with its bits in the message type. */
enum class MessageClass(val bits: Int) {
    REQUEST(0x0000),
    INDICATION(0x0010),
    SUCCESS(0x0100),
    ERROR(0x0110),
}

/** The STUN attributes ICE uses, with their type codes. */
enum class AttributeType(val code: Int) {
    USERNAME(0x0006),
    MESSAGE_INTEGRITY(0x0008),
    XOR_MAPPED_ADDRESS(0x0020),
    PRIORITY(0x0024),
    USE_CANDIDATE(0x0025),
    FINGERPRINT(0x8028),
    ICE_CONTROLLING(0x802A),
}

class StunAttribute(val type: AttributeType, val value: ByteArray)

/** The fixed part of a STUN message: its class, method (1 is Binding) and 12-byte transaction id. */
class StunHeader(val messageClass: MessageClass, val method: Int, val transactionId: ByteArray)

/** A decoded STUN message; attributes of other types than [AttributeType] lists are left out. */
class StunMessage(val header: StunHeader, val attributes: List<StunAttribute>)
