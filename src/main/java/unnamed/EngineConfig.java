package unnamed;

/** The settings an image engine's resources are built with. */
public interface EngineConfig {
}
