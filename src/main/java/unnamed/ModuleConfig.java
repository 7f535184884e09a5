package unnamed;

/**
 * An app-level module that adds its own components when the image registry is built. This app
 * registers none, so the registry is built from the library modules alone.
 */
public abstract class ModuleConfig {
}
