package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates over the lines of a text, split at \n, \r\n or \r, without the line breaks. */
public final class LineIterator implements Iterator<String> {
    private final String text;
    private int position;

    public LineIterator(String text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return position < text.length();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int end = position;
        while (end < text.length() && text.charAt(end) != '\n' && text.charAt(end) != '\r') {
            end++;
        }
        String line = text.substring(position, end);
        if (end < text.length() && text.charAt(end) == '\r' && end + 1 < text.length() && text.charAt(end + 1) == '\n') {
            end++;
        }
        position = end + 1;
        return line;
    }
}
