/*
 * Holds a fixed set of arguments for TextFieldMenuKeysAndLayout.j and replays that call when
 * invoked as a two-argument function, passing along the composer it receives. Nothing is computed
 * at construction. Each invoke derives two int values from the stored flagBits and count through
 * mb2.D and appends them after the composer. The fields are final, so repeated invokes pass the
 * same stored values each time.
 */
package unnamed;

public final class Invoker implements TypedFunction2
{
    public final TypedFunction2 first;
    public final ThreeArgFunction second;
    public final TypedFunction2 third;
    public final TypedFunction2 fourth;
    public final TypedFunction2 fifth;
    public final TypedFunction2 sixth;
    public final TypedFunction2 seventh;
    public final boolean flag;
    public final TextFieldType mode;
    public final KeyboardOptionsSpec options;
    public final OneArgFunction handler;
    public final e20 scope;
    public final TypedFunction2 last;
    public final DirectionalPaddingValues context;
    /**
     * flagBits and count are never passed as they are; invoke runs each through mb2.D first.
     */
    public final int flagBits;
    public final int count;

    /**
     * Every field is stored as given and forwarded, in the same order, to TextFieldMenuKeysAndLayout.j on each invoke.
     */
    public Invoker(final TypedFunction2 first, final ThreeArgFunction second, final TypedFunction2 third, final TypedFunction2 fourth, final TypedFunction2 fifth, final TypedFunction2 sixth, final TypedFunction2 seventh, final boolean flag, final TextFieldType mode, final KeyboardOptionsSpec options, final OneArgFunction handler, final e20 scope, final TypedFunction2 last, final DirectionalPaddingValues context, final int flagBits, final int count) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.flag = flag;
        this.mode = mode;
        this.options = options;
        this.handler = handler;
        this.scope = scope;
        this.last = last;
        this.context = context;
        this.flagBits = flagBits;
        this.count = count;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a ComposerBase or the cast throws. The second argument is ignored.
        final ComposerBase composer = (ComposerBase) o;
        // The low bit of flagBits is forced on before mb2.D, so flagBits 6 goes in as 7, while
        // count is passed to mb2.D unchanged.
        final int changed = mb2.D(this.flagBits | 1);
        final int changed1 = mb2.D(this.count);
        TextFieldMenuKeysAndLayout.j(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.flag, this.mode, this.options, this.handler, this.scope, this.last, this.context, composer, changed, changed1);
        // The result is always KotlinUnitHolder.a, whatever TextFieldMenuKeysAndLayout.j does.
        return KotlinUnitHolder.a;
    }
}
