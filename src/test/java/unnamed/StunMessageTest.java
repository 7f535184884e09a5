package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.CRC32;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;

/** STUN Binding messages of the WHIP client's ICE side: XOR-MAPPED-ADDRESS, MESSAGE-INTEGRITY, FINGERPRINT. */
public class StunMessageTest {
    private static final byte[] TRANSACTION = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};

    @Test
    public void successResponseDecodesAndIsSigned() throws Exception {
        byte[] mapped = Bits.xorAddress("127.0.0.1", TRANSACTION, 5000);
        byte[] message = ServerConfig.Companion.encode(MessageClass.SUCCESS, TRANSACTION,
            Collections.singletonList(new StunAttribute(AttributeType.XOR_MAPPED_ADDRESS, mapped)), "secret");

        StunMessage decoded = ServerConfig.Companion.decode(message);
        assertEquals(MessageClass.SUCCESS, decoded.getHeader().getMessageClass());
        assertEquals(1, decoded.getHeader().getMethod());
        assertArrayEquals(TRANSACTION, decoded.getHeader().getTransactionId());
        assertEquals(3, decoded.getAttributes().size());
        // the address comes back when XORed with the magic cookie again
        byte[] value = decoded.getAttributes().get(0).getValue();
        assertEquals(5000, ((value[2] ^ 0x21) & 0xFF) << 8 | ((value[3] ^ 0x12) & 0xFF));
        assertEquals(127, (value[4] ^ 0x21) & 0xFF);

        // MESSAGE-INTEGRITY (24 bytes) then FINGERPRINT (8 bytes) close the message
        int integrityAt = message.length - 8 - 24;
        byte[] signed = Arrays.copyOf(message, integrityAt);
        ByteBuffer.wrap(signed).putShort(2, (short) (integrityAt - 20 + 24));
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec("secret".getBytes(), "HmacSHA1"));
        assertArrayEquals(mac.doFinal(signed), Arrays.copyOfRange(message, integrityAt + 4, integrityAt + 24));
        CRC32 crc = new CRC32();
        crc.update(message, 0, message.length - 8);
        assertEquals((int) crc.getValue() ^ 0x5354554e, ByteBuffer.wrap(message).getInt(message.length - 4));
    }

    @Test(expected = IllegalArgumentException.class)
    public void dtlsRecordIsNotStun() {
        byte[] record = new byte[40];
        record[0] = 22;
        ServerConfig.Companion.decode(record);
    }
}
