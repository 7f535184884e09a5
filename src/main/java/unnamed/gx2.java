package unnamed;

import java.nio.channels.SelectionKey;

/** The readiness a selectable socket can wait for, with its SelectionKey bit. */
public enum gx2 {
    READ(SelectionKey.OP_READ),
    WRITE(SelectionKey.OP_WRITE),
    ACCEPT(SelectionKey.OP_ACCEPT),
    CONNECT(SelectionKey.OP_CONNECT);

    public final int flag;

    gx2(int flag) {
        this.flag = flag;
    }
}
