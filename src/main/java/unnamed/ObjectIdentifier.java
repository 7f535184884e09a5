package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

/**
 * An ASN.1 object identifier ("1.2.840.10045.2.1"), built from its dotted text or decoded from
 * its DER contents octets. Constructed with a kind byte it is instead a plain reference holder
 * whose value a visitor fills in.
 */
public final class ObjectIdentifier extends ObjectValue implements Encodable {
    public final String id;
    public final byte[] contents;
    public Object value;

    public ObjectIdentifier(String id) {
        this.id = id;
        this.contents = encode(id);
    }

    public ObjectIdentifier(byte kind) {
        this.id = null;
        this.contents = null;
    }

    private ObjectIdentifier(String id, byte[] contents) {
        this.id = id;
        this.contents = contents;
    }

    /** Decodes DER contents octets (without tag and length); clone copies the array first. */
    public static ObjectIdentifier fromBytes(boolean clone, byte[] contents) {
        if (contents.length == 0 || (contents[contents.length - 1] & 0x80) != 0) {
            throw new IllegalArgumentException("malformed object identifier");
        }
        StringBuilder sb = new StringBuilder();
        BigInteger arc = BigInteger.ZERO;
        boolean first = true;
        for (byte b : contents) {
            arc = arc.shiftLeft(7).or(BigInteger.valueOf(b & 0x7F));
            if ((b & 0x80) != 0) {
                continue;
            }
            if (first) {
                // The first subidentifier packs the first two arcs as 40 * a + b.
                int a = arc.compareTo(BigInteger.valueOf(80)) >= 0 ? 2 : arc.intValue() / 40;
                sb.append(a).append('.').append(arc.subtract(BigInteger.valueOf(40L * a)));
                first = false;
            } else {
                sb.append('.').append(arc);
            }
            arc = BigInteger.ZERO;
        }
        return new ObjectIdentifier(sb.toString(), clone ? contents.clone() : contents);
    }

    private static byte[] encode(String id) {
        String[] arcs = id.split("\\.");
        if (arcs.length < 2) {
            throw new IllegalArgumentException("string " + id + " not an OID");
        }
        int a = Integer.parseInt(arcs[0]);
        BigInteger b = new BigInteger(arcs[1]);
        if (a < 0 || a > 2 || b.signum() < 0 || (a < 2 && b.compareTo(BigInteger.valueOf(40)) >= 0)) {
            throw new IllegalArgumentException("string " + id + " not an OID");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeArc(out, b.add(BigInteger.valueOf(40L * a)));
        for (int i = 2; i < arcs.length; i++) {
            BigInteger arc = new BigInteger(arcs[i]);
            if (arc.signum() < 0) {
                throw new IllegalArgumentException("string " + id + " not an OID");
            }
            writeArc(out, arc);
        }
        return out.toByteArray();
    }

    private static void writeArc(ByteArrayOutputStream out, BigInteger arc) {
        int groups = Math.max(1, (arc.bitLength() + 6) / 7);
        for (int g = groups - 1; g >= 0; g--) {
            int bits = arc.shiftRight(7 * g).intValue() & 0x7F;
            out.write(g > 0 ? bits | 0x80 : bits);
        }
    }

    @Override
    public boolean equalsPrimitive(AsnPrimitive other) {
        return equals(other);
    }

    @Override
    public void encode(MultiTypeWrapper out, boolean withTag) throws IOException {
        out.writeFieldBytes(6, withTag, contents);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int encodedLength(boolean withTag) {
        return MultiTypeWrapper.getTaggedSize(contents.length, withTag);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObjectIdentifier && id != null && id.equals(((ObjectIdentifier) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? System.identityHashCode(this) : id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
