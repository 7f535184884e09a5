package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Emotes in chat text: the matcher of Kick's emote tags, and merge, which turns the words of the
 * text parts that name a third-party (7TV/BTTV) emote into emote parts.
 */
public final class EmoteRegistry {
    public static final MediaUrlMatcher matcher = KickParser.emoteTagPattern;

    private EmoteRegistry() {
    }

    /** parts with every whitespace-separated word found in emotes (name to image URL) made an {@link EmotePart}. */
    public static List merge(List parts, Map emotes) {
        if (emotes == null || emotes.isEmpty()) {
            return parts;
        }
        List<Object> out = new ArrayList<>(parts.size());
        for (Object part : parts) {
            if (!(part instanceof TextPart)) {
                out.add(part);
                continue;
            }
            String text = ((TextPart) part).text;
            StringBuilder plain = new StringBuilder();
            int i = 0;
            while (i < text.length()) {
                int end = i;
                while (end < text.length() && !Character.isWhitespace(text.charAt(end))) {
                    end++;
                }
                String url = end > i ? (String) emotes.get(text.substring(i, end)) : null;
                if (url != null) {
                    if (plain.length() > 0) {
                        out.add(new TextPart(plain.toString()));
                        plain.setLength(0);
                    }
                    out.add(new EmotePart(text.substring(i, end), url));
                } else {
                    plain.append(text, i, end);
                }
                if (end < text.length()) {
                    plain.append(text.charAt(end));
                }
                i = end + 1;
            }
            if (plain.length() > 0) {
                out.add(new TextPart(plain.toString()));
            }
        }
        return out;
    }
}
