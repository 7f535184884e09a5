package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * kotlinx launch (H), merged with one composable slot (b is the "Add scene" button label) and the
 * datagram address conversion (c0).
 */
public final class um {
    public static final ThreeArgFunction b = new ComposeSlotLambda((byte) 3);

    private um() {
    }

    /** The address a datagram goes to, as java.net takes it (the datagram already holds one). */
    public static java.net.SocketAddress c0(java.net.SocketAddress address) {
        return address;
    }

    public static JobHandle H(CoroutineScope scope, Object context, Object block, int mask) {
        return Coroutines.launch(scope, context, block, mask);
    }
}
