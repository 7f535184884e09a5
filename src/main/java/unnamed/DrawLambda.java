package unnamed;

import kotlin.Unit;

/** A draw block run over the node's content: the content first, then block on top. */
public final class DrawLambda implements Callback0 {
    public final Callback0 block;
    public final byte kind;

    public DrawLambda(Callback0 block, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        ((DrawingScope) drawScope).drawContent();
        block.invoke(drawScope);
        return Unit.INSTANCE;
    }
}
