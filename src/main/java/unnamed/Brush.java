package unnamed;

/** Something a shape can be filled or stroked with: a solid colour or a shader (Compose's Brush). */
public abstract class Brush {
}
