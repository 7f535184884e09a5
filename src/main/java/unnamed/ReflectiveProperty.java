package unnamed;

/** A property reference that can be reflected on (Kotlin's {@code KProperty}). */
public interface ReflectiveProperty extends KotlinProperty {
}
