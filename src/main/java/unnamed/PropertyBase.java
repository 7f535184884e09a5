package unnamed;

import java.io.Serializable;

/**
 * Base of callable references (Kotlin's {@code CallableReference}): the bound receiver, the
 * declaring class, the name and the JVM signature, and the reflected form once computed.
 */
public abstract class PropertyBase implements KotlinProperty, Serializable {
    /** The receiver of an unbound reference. */
    public static final Object NO_RECEIVER = new Object();

    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    public transient KotlinProperty reflected;

    public PropertyBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    /** The declaring class (for a top-level property, its file class). */
    public Object getOwner() {
        return owner;
    }

    /** The reflected form; without full reflection a reference stands for itself. */
    protected abstract KotlinProperty computeReflected();
}
