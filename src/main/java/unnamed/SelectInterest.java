package unnamed;

import java.nio.channels.SelectionKey;

/** The readiness a selectable socket can wait for, with its SelectionKey bit. */
public enum SelectInterest {
    READ(SelectionKey.OP_READ),
    WRITE(SelectionKey.OP_WRITE),
    ACCEPT(SelectionKey.OP_ACCEPT),
    CONNECT(SelectionKey.OP_CONNECT);

    public final int flag;

    SelectInterest(int flag) {
        this.flag = flag;
    }
}
