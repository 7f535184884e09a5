/*
 * Turns many composable render calls into one two-argument function. The tag picks which call
 * runs, target and argument are cast to the types that call needs, and changedBits is passed along
 * as flags or as an index. invoke treats its first argument as the Composer and its second as an
 * Integer of flags, and every case returns Unit. The (index, renderer, argument) constructor fixes
 * the tag at 8; the other two constructors let the caller choose it.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ComposeLambdaWrapper implements SuspendFunction2 {
    /**
     * Tags 0 through 11 each have their own case in invoke; any other value, including a negative
     * byte, goes to the default case.
     */
    public final byte tag;
    /**
     * Most cases OR this with 1 before Bits.updateChangedFlags. Cases 3, 7 and 9 pass it as a
     * separate int and case 8 passes it first to the renderer.
     */
    public final int changedBits;
    public final Object target;
    public final Object argument;

    public ComposeLambdaWrapper(int index, Renderer renderer, Object argument) {
        this.tag = 8;
        this.target = renderer;
        this.changedBits = index;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int tag = this.tag;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object argument = this.argument;
        int bits = this.changedBits;
        switch (tag) {
            case 0: {
                // Each case casts flagsArg to Integer, so a non-Integer throws ClassCastException
                // and null throws NullPointerException from getClass or intValue, even in the
                // cases that never read the value.
                Callback0 callback = (Callback0)target;
                ContextElementBase element = (ContextElementBase)argument;
                Composer composer = (Composer)composerArg;
                ((Integer)flagsArg).getClass();
                // Example: with changedBits 6, Bits.updateChangedFlags receives 1 | 6 = 7; if bit
                // 0 is already set, the OR leaves the value unchanged.
                ComposableLambdasKt.render(Bits.updateChangedFlags(1 | bits), callback, composer, element);
                return unit;
            }
            case 1: {
                TextInput textInput = (TextInput)target;
                List list = (List)argument;
                Composer composer = (Composer)composerArg;
                ((Integer)flagsArg).getClass();
                TextFieldHelper.render(textInput, list, composer, Bits.updateChangedFlags(1 | bits));
                return unit;
            }
            case 2: {
                DonationType donationType = (DonationType)target;
                ContextElementBase element = (ContextElementBase)argument;
                Composer composer = (Composer)composerArg;
                ((Integer)flagsArg).getClass();
                RowHelpers.render(donationType, element, composer, Bits.updateChangedFlags(1 | bits));
                return unit;
            }
            case 3: {
                ConnectionPriority priority = (ConnectionPriority)target;
                ComposableFunction function = (ComposableFunction)argument;
                Composer composer = (Composer)composerArg;
                ((Integer)flagsArg).getClass();
                // changedBits goes in as its own argument here, and Bits.updateChangedFlags
                // receives only the constant 1.
                LazyFactory.create(priority, bits, function, composer, Bits.updateChangedFlags(1));
                return unit;
            }
            case 4: {
                Provider provider = (Provider)target;
                Composer composer = (Composer)composerArg;
                ((Integer)flagsArg).getClass();
                // This case sets bit 0 after Bits.updateChangedFlags instead of before it.
                provider.provide(argument, composer, Bits.updateChangedFlags(bits) | 1);
                return unit;
            }
            case 5: {
                ValueRequest request = (ValueRequest)target;
                SuspendFunction2 function = (SuspendFunction2)argument;
                Composer composer = (Composer)composerArg;
                ((Integer)flagsArg).intValue();
                ObjectsUtil.renderValue(request, function, composer, Bits.updateChangedFlags(1 | bits));
                return unit;
            }
            case 6: {
                ValueRequest[] requests = (ValueRequest[])target;
                SuspendFunction2 function = (SuspendFunction2)argument;
                Composer composer = (Composer)composerArg;
                ((Integer)flagsArg).getClass();
                ObjectsUtil.renderValues(requests, function, composer, Bits.updateChangedFlags(1 | bits));
                return unit;
            }
            case 7: {
                ContentHelper contentHelper = (ContentHelper)target;
                Composer composer = (Composer)composerArg;
                ((Integer)flagsArg).getClass();
                contentHelper.render(bits, argument, composer, Bits.updateChangedFlags(1));
                return unit;
            }
            case 8: {
                Renderer renderer = (Renderer)target;
                Composer composer = (Composer)composerArg;
                // The flags are unboxed directly, so a null flagsArg throws NullPointerException.
                int intValue = (Integer)flagsArg;
                // Flags 2 give R the arguments 0 and false; flags 3 give 1 and true. A true result
                // renders with flags 0, and a false one calls skipToGroupEnd instead.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    renderer.render(bits, argument, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                LazyItemComposer itemProvider = (LazyItemComposer)target;
                Composer composer = (Composer)composerArg;
                ((Integer)flagsArg).getClass();
                itemProvider.d(bits, argument, composer, Bits.updateChangedFlags(1));
                return unit;
            }
            case 10: {
                ZeroArgFunction owner = (ZeroArgFunction)target;
                ContextElementBase element = (ContextElementBase)argument;
                Composer composer = (Composer)composerArg;
                ((Integer)flagsArg).getClass();
                ListsKt.render(owner, element, composer, Bits.updateChangedFlags(1 | bits));
                return unit;
            }
            case 11: {
                ZeroArgFunction owner = (ZeroArgFunction)target;
                ZeroArgFunction otherOwner = (ZeroArgFunction)argument;
                Composer composer = (Composer)composerArg;
                ((Integer)flagsArg).intValue();
                ListsKt.renderPair(owner, otherOwner, composer, Bits.updateChangedFlags(1 | bits));
                return unit;
            }
            default: {
                TargetStateTransition content = (TargetStateTransition)target;
                Composer composer = (Composer)composerArg;
                ((Integer)flagsArg).intValue();
                content.a(argument, composer, Bits.updateChangedFlags(1 | bits));
                return unit;
            }
        }
    }

    /**
     * Lets the caller choose the tag; the order is tag, changedBits, target, argument.
     */
    public ComposeLambdaWrapper(byte tag, int changedBits, Object target, Object argument) {
        this.tag = tag;
        this.target = target;
        this.argument = argument;
        this.changedBits = changedBits;
    }

    /**
     * Takes target first and the tag last, with changedBits between target and argument.
     */
    public ComposeLambdaWrapper(Object target, int changedBits, Object argument, int marker, byte tag) {
        this.tag = tag;
        this.target = target;
        this.changedBits = changedBits;
        this.argument = argument;
    }
}
