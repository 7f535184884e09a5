package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Told when the emoji metadata has loaded (onLoaded) or failed (onFailed). readMetadata finds
 * the emoji metadata inside an emoji font file.
 */
public abstract class MetadataLoadCallback extends EffectUtils {
    private static final int META_TAG = 0x6D657461; // "meta"
    private static final int EMOJI_TAG = 0x456D6A69; // "Emji"
    private static final int OLD_EMOJI_TAG = 0x656D6A69; // "emji"

    public abstract void onLoaded(EmojiMetadata metadata);

    /**
     * Reads the OpenType table directory of the font, finds the "meta" table and in it the emoji
     * data map, and returns the root table of the metadata list stored there (a flatbuffer:
     * map holds the buffer, nextIndex the table's position, lastIndex and expectedModCount the
     * start and size of its field table). The font buffer itself is not moved.
     */
    public static HashIterator readMetadata(ByteBuffer font) throws IOException {
        ByteBuffer buffer = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        int start = buffer.position();
        int tableCount = buffer.getShort(start + 4) & 0xFFFF;
        long metaOffset = -1;
        for (int i = 0; i < tableCount; i++) {
            int record = start + 12 + i * 16;
            if (buffer.getInt(record) == META_TAG) {
                metaOffset = start + (buffer.getInt(record + 8) & 0xFFFFFFFFL);
                break;
            }
        }
        if (metaOffset < 0) {
            throw new IOException("Cannot read metadata.");
        }
        // The meta table: version, flags, reserved, data map count, then (tag, offset, length)
        // for each map, offsets counted from the table's start.
        int meta = (int) metaOffset;
        long mapCount = buffer.getInt(meta + 12) & 0xFFFFFFFFL;
        for (int i = 0; i < mapCount; i++) {
            int map = meta + 16 + i * 12;
            int tag = buffer.getInt(map);
            if (tag == EMOJI_TAG || tag == OLD_EMOJI_TAG) {
                int offset = (int) (metaOffset + (buffer.getInt(map + 4) & 0xFFFFFFFFL));
                ByteBuffer data = font.duplicate().order(ByteOrder.LITTLE_ENDIAN);
                HashIterator root = new HashIterator(0) {
                };
                root.map = data;
                root.nextIndex = data.getInt(offset) + offset;
                root.lastIndex = root.nextIndex - data.getInt(root.nextIndex);
                root.expectedModCount = data.getShort(root.lastIndex);
                return root;
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
