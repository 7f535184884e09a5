package unnamed;

/** A property as reflection sees it: what a property reference reflects to. */
public interface KotlinProperty {
}
