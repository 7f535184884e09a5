package unnamed;

import java.util.Objects;

/** An emote in a chat line: its name (the text it replaces), its image URL, and a size factor. */
public final class EmotePart {
    public final String name;
    public final String url;
    public final float scale;

    public EmotePart(String name, String url, float scale) {
        this.name = name;
        this.url = url;
        this.scale = scale;
    }

    public EmotePart(String name, String url) {
        this(name, url, 1.0f);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EmotePart)) {
            return false;
        }
        EmotePart part = (EmotePart) other;
        return name.equals(part.name) && url.equals(part.url) && scale == part.scale;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, url, scale);
    }

    @Override
    public String toString() {
        return "EmotePart(name=" + name + ", url=" + url + ", scale=" + scale + ")";
    }
}
