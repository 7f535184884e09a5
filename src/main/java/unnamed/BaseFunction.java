package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionBase;

/**
 * Base of a function reference ({@code Owner::name}): the arity, the bound receiver (if any), the
 * owner class, name and JVM signature. Two references to the same function on the same receiver
 * are equal.
 */
public abstract class BaseFunction implements FunctionBase<Object> {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public BaseFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public BaseFunction(int arity, Class owner, String name, String signature, int flags) {
        this(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BaseFunction)) {
            return false;
        }
        BaseFunction that = (BaseFunction) other;
        return this.name.equals(that.name) && this.signature.equals(that.signature) && this.flags == that.flags
                && Objects.equals(this.receiver, that.receiver) && Objects.equals(this.owner, that.owner);
    }

    @Override
    public int hashCode() {
        return ((this.owner != null ? this.owner.hashCode() * 31 : 0) + this.name.hashCode()) * 31 + this.signature.hashCode();
    }

    @Override
    public String toString() {
        return "<init>".equals(this.name) ? "constructor (Kotlin reflection is not available)"
                : "function " + this.name + " (Kotlin reflection is not available)";
    }
}
