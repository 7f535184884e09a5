// Stands in for RootEncoder's com.pedro.common.av1.Av1Parser.
package com.pedro.common.av1;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Splits an AV1 low-overhead bitstream into OBUs and handles the leb128 sizes they use. */
public final class Av1Parser {

    /** One OBU: its header bytes (1, or 2 with the extension) and its payload. */
    public static final class Obu {
        public final byte[] header;
        public final byte[] data;

        public Obu(byte[] header, byte[] data) {
            this.header = header;
            this.data = data;
        }

        /** Header and payload with the has_size_field bit cleared, as RTP carries OBUs. */
        public byte[] getFullDataWithoutSize() {
            byte[] out = new byte[header.length + data.length];
            System.arraycopy(header, 0, out, 0, header.length);
            out[0] = (byte) (out[0] & ~0x02);
            System.arraycopy(data, 0, out, header.length, data.length);
            return out;
        }
    }

    public List<Obu> getObus(byte[] bytes) {
        List<Obu> obus = new ArrayList<>();
        int pos = 0;
        while (pos < bytes.length) {
            int first = bytes[pos] & 0xFF;
            int headerSize = (first & 0x04) != 0 ? 2 : 1;
            byte[] header = new byte[headerSize];
            System.arraycopy(bytes, pos, header, 0, headerSize);
            pos += headerSize;
            int size;
            if ((first & 0x02) != 0) {
                long[] leb = readLeb128(bytes, pos);
                size = (int) leb[0];
                pos += (int) leb[1];
            } else {
                size = bytes.length - pos;
            }
            size = Math.min(size, bytes.length - pos);
            byte[] data = new byte[size];
            System.arraycopy(bytes, pos, data, 0, size);
            pos += size;
            obus.add(new Obu(header, data));
        }
        return obus;
    }

    public ObuType getObuType(byte header) {
        int value = (header >> 3) & 0x0F;
        for (ObuType type : ObuType.values()) {
            if (type.value == value) return type;
        }
        return ObuType.RESERVED;
    }

    public int leb128Size(int value) {
        int size = 1;
        while ((value >>>= 7) != 0) size++;
        return size;
    }

    public byte[] writeLeb128(int value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        do {
            int b = value & 0x7F;
            value >>>= 7;
            out.write(value != 0 ? b | 0x80 : b);
        } while (value != 0);
        return out.toByteArray();
    }

    /** Returns {value, bytes read}. */
    private static long[] readLeb128(byte[] bytes, int pos) {
        long value = 0;
        int i = 0;
        while (i < 8 && pos + i < bytes.length) {
            int b = bytes[pos + i] & 0xFF;
            value |= (long) (b & 0x7F) << (7 * i);
            i++;
            if ((b & 0x80) == 0) break;
        }
        return new long[]{value, i};
    }
}
