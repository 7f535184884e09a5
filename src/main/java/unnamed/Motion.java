package unnamed;

/** Something that draws itself into a draw scope at a size (a painter). */
public interface Motion {
    void draw(SceneState scope, long size, float alpha, Finisher colorFilter);
}
