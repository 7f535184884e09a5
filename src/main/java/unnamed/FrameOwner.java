package unnamed;

/** The owner a frame's content is drawn for ({@link FrameContent#draw}). */
public interface FrameOwner {
}
