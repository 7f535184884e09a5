package unnamed;

/** How a value animates from one state to another (Compose's AnimationSpec). */
public interface AnimationSpec {
}
