package unnamed;

import java.util.List;

/** Replaces a Kick emote tag "[emote:id:name]" by the emote's name (kind 10, the only kind built). */
public final class EmoteTagReplacer implements Callback0 {
    public final byte kind;

    public EmoteTagReplacer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object match) {
        return ((List) ((RegexMatch) match).groupValues()).get(2);
    }
}
