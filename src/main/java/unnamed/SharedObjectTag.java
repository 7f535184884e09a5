/*
 * Reads and writes the body of an RTMP AMF0 shared-object message: a length-prefixed name, a
 * 32-bit version, 8 flag bytes, then a run of events, each holding a type byte and a sized block
 * of key/value properties. d() parses a body from a stream and counts every byte it consumes in
 * bodySize, which b() reports and which is written back into the header length. e() writes the
 * same layout from the current fields. The constructor only makes an empty message with the fixed
 * 14-byte header part.
 */
package unnamed;

import com.pedro.common.ExtensionsKt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SharedObjectTag extends RtmpChunkHeaderMessage
{
    public String name;
    public int version;
    public long flags;
    public final List<SharedObjectEvent> events;
    /**
     * Body length in bytes: estimated in the constructor, counted while d() reads, and returned by
     * b().
     */
    public int bodySize;

    public SharedObjectTag() {
        super(new RtmpChunkHeader(ChunkTypeShortcut.TYPE_0, 2));
        this.name = "";
        this.version = 0;
        this.flags = 0L;
        this.events = new ArrayList<SharedObjectEvent>();
        final int size = this.bodySize;
        final byte[] nameBytes = "".getBytes(CharsetConstants.a);
        // The fixed part is 14 bytes (2 for the name length, 4 for the version, 8 for the flags),
        // so the empty name plus the still-zero bodySize gives 14.
        this.bodySize = nameBytes.length + 14 + size;
        // The list was just created empty, so this loop adds nothing here; it sizes each event as
        // 5 bytes (type byte plus 32-bit data size), then each key as its bytes plus 2 and each
        // value as a() plus 1.
        for (final SharedObjectEvent event : this.events) {
            this.bodySize += 5;
            for (final Map.Entry entry : (Set<Map.Entry>) event.b.entrySet()) {
                final String str = (String) entry.getKey();
                final Amf0Value value = (Amf0Value) entry.getValue();
                final int bodySize = this.bodySize;
                final byte[] bytes = str.getBytes(CharsetConstants.a);
                this.bodySize = bytes.length + 2 + bodySize;
                this.bodySize = value.a() + 1 + this.bodySize;
            }
        }
    }

    @Override
    public final int b() {
        return this.bodySize;
    }

    @Override
    public final RtmpMessageKind c() {
        return RtmpMessageKind.SHARED_OBJECT_AMF0;
    }

    @Override
    public final void d(final InputStream inputStream) throws IOException {
        // The event list and the byte count are reset first, so the same instance can be refilled
        // from a new body.
        final List<SharedObjectEvent> events = this.events;
        events.clear();
        this.bodySize = 0;
        final int uInt16 = ExtensionsKt.readUInt16(inputStream);
        this.bodySize += 2;
        final byte[] nameBytes = new byte[uInt16];
        ExtensionsKt.readUntil(inputStream, nameBytes);
        this.bodySize += uInt16;
        this.name = new String(nameBytes, CharsetConstants.a);
        this.version = ExtensionsKt.readUInt32(inputStream);
        this.bodySize += 4;
        final byte[] flagBytes = new byte[8];
        ExtensionsKt.readUntil(inputStream, flagBytes);
        this.flags = ExtensionsKt.toUInt64(flagBytes);
        this.bodySize += 8;
        // Events are read until the counted bytes reach the header length a().c, so a body ending
        // right after the name, version and flags yields no events.
        while (this.bodySize < this.a().c) {
            final int read = inputStream.read();
            ++this.bodySize;
            final EnumConstantsList types = SharedObjectEventType.Y;
            final IndexedListIterator iterator = new IndexedListIterator(types, (byte) 0);
            // Find the event type with the read marker, falling back to UNKNOWN.
            SharedObjectEventType type = null;
            while (iterator.hasNext()) {
                final SharedObjectEventType candidate = (SharedObjectEventType) iterator.next();
                if (candidate.V == read) {
                    type = candidate;
                    break;
                }
            }
            if (type == null) {
                type = SharedObjectEventType.UNKNOWN;
            }
            final LinkedHashMap properties = new LinkedHashMap<>();
            final int dataSize = ExtensionsKt.readUInt32(inputStream);
            this.bodySize += 4;
            int i = 0;
            // No new property starts once i reaches the declared data size or bodySize + i reaches
            // the header length; a key "ab" with a value whose a() is 8 adds 4 + 9 = 13 to i.
            while (i < dataSize && this.bodySize + i < this.a().c) {
                final Charset charset = CharsetConstants.a;
                "".getBytes(charset);
                final int keyLength = ExtensionsKt.readUInt16(inputStream);
                final byte[] keyBytes = new byte[keyLength];
                ExtensionsKt.readUntil(inputStream, keyBytes);
                final String key = new String(keyBytes, charset);
                final Amf0Value value = yz0.D(inputStream);
                i = i + (keyLength + 2) + (value.a() + 1);
                properties.put(key, value);
            }
            // The property bytes join bodySize only after the inner loop, which is why that loop
            // checks bodySize + i instead of bodySize alone.
            this.bodySize += i;
            events.add(new SharedObjectEvent(type, properties));
        }
        // The header length is set to the bytes actually consumed, which can differ from the
        // length it held before parsing.
        this.a().c = this.bodySize;
    }

    @Override
    public final byte[] e() {
        try {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final byte[] bytes = this.name.getBytes(CharsetConstants.a);
            ExtensionsKt.writeUInt16(byteArrayOutputStream, bytes.length);
            byteArrayOutputStream.write(bytes);
            ExtensionsKt.writeUInt32(byteArrayOutputStream, this.version);
            byteArrayOutputStream.write(ExtensionsKt.toUInt64(this.flags));
            // Each event is written as one type byte, a 32-bit data size, and then each key as a
            // 2-byte length and its bytes, followed by the value's e() and d() output.
            for (final SharedObjectEvent event : this.events) {
                final SharedObjectEventType type = event.a;
                final LinkedHashMap properties = event.b;
                byteArrayOutputStream.write(type.V);
                // Per-property sizes are gathered first because the data size must precede the
                // properties; each entry counts key bytes plus 2 and a() plus 1, matching what d()
                // adds to i.
                final ArrayList list = new ArrayList<>(properties.size());
                for (final Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
                    final String key = (String) entry.getKey();
                    final byte[] keyBytes = key.getBytes(CharsetConstants.a);
                    final int keySize = keyBytes.length + 2;
                    list.add(Integer.valueOf(((Amf0Value) entry.getValue()).a() + keySize + 1));
                }
                ExtensionsKt.writeUInt32(byteArrayOutputStream, IterableShortcuts.W0(list));
                for (final Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
                    final String key = (String) entry.getKey();
                    final Amf0Value value = (Amf0Value) entry.getValue();
                    final Charset charset = CharsetConstants.a;
                    final byte[] keyBytes = key.getBytes(charset);
                    ExtensionsKt.writeUInt16(byteArrayOutputStream, keyBytes.length);
                    final byte[] keyData = key.getBytes(charset);
                    byteArrayOutputStream.write(keyData);
                    value.e(byteArrayOutputStream);
                    value.d(byteArrayOutputStream);
                }
            }
            final byte[] byteArray = byteArrayOutputStream.toByteArray();
            return byteArray;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "SharedObject(name='" + this.name + "', version=" + this.version + ", flags=" + this.flags + ", events=" + this.events + ", bodySize=" + this.bodySize + ')';
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
