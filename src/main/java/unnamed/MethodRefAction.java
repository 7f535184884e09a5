package unnamed;

import kotlin.Unit;

/** A reference to a no-argument method of the Kick account: kind 7 cancelLogin, 8 logout. */
public final class MethodRefAction extends ComposableBase implements ZeroArgFunction {
    public final byte kind;

    public MethodRefAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        KickAuthClient client = (KickAuthClient) receiver;
        if (kind == 7) {
            client.cancelLogin();
        } else {
            client.logout();
        }
        return Unit.INSTANCE;
    }
}
