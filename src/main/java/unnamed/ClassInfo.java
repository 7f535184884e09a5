package unnamed;

/** A class and the names the code prints for it. */
public final class ClassInfo {
    public static final ClassInfo INSTANCE = new ClassInfo(Object.class);

    public final Class<?> type;

    private ClassInfo(Class<?> type) {
        this.type = type;
    }

    public static ClassInfo of(Class<?> type) {
        return new ClassInfo(type);
    }

    /** The simple name, or null for an anonymous class. */
    public String simpleName() {
        if (type.isAnonymousClass()) {
            return null;
        }
        return type.getSimpleName();
    }

    /** The fully qualified name, or null for a local or anonymous class. */
    public String className() {
        if (type.isAnonymousClass() || type.isLocalClass()) {
            return null;
        }
        return type.getCanonicalName();
    }
}
