package unnamed;

/** Maps offsets in a field's text to offsets in the text it shows (a visual transformation); identity here. */
public class TextLayoutDelegate {
    public static final TextLayoutDelegate IDENTITY = new TextLayoutDelegate();

    public int originalToTransformed(int offset) {
        return offset;
    }
}
