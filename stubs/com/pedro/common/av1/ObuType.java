// Stands in for RootEncoder's com.pedro.common.av1.ObuType.
package com.pedro.common.av1;

/** AV1 OBU types by their 4-bit obu_type value (AV1 spec 5.3.1). */
public enum ObuType {
    RESERVED(0), SEQUENCE_HEADER(1), TEMPORAL_DELIMITER(2), FRAME_HEADER(3), TILE_GROUP(4), METADATA(5),
    FRAME(6), REDUNDANT_FRAME_HEADER(7), TILE_LIST(8), PADDING(15);

    public final int value;

    ObuType(int value) {
        this.value = value;
    }
}
