package unnamed;

import java.text.BreakIterator;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A text field's selection being moved by key commands (TextFieldPreparedSelection): h the value
 * it started from, g its text, f the selection as moved so far (start high, end low), c and i the
 * layouts vertical moves use, e the column kept across vertical moves. The moves change the end of
 * f; p() keeps the original start so a move extends the selection.
 */
public final class TextFieldPreparedSelection {
    public final TextFieldValue h;
    public final PlainAnnotatedString g;
    public long f;
    public final MultiParagraphLayoutResult c;
    public final TextFieldLayoutProxy i;
    public final TextPreparedSelectionState e;

    public TextFieldPreparedSelection(TextFieldValue value, MultiParagraphLayoutResult layout, TextFieldLayoutProxy layoutResult, TextPreparedSelectionState column) {
        this.h = value;
        this.g = value.a;
        this.f = value.b;
        this.c = layout;
        this.i = layoutResult;
        this.e = column;
    }

    private int end() {
        return (int) f;
    }

    /** The deletion or edit the command gives for this selection, as a list, or null for none. */
    public List a(Function1 command) {
        Object result = command.invoke(this);
        return result == null ? null : Collections.singletonList(result);
    }

    /** Whether the text runs left to right. */
    public boolean f() {
        return true;
    }

    /** Collapses the selection to start..end. */
    public void q(int start, int end) {
        f = PackedTextRange.pack(start, end);
    }

    /** Keeps the start the selection had, so the move extends it. */
    public void p() {
        f = PackedTextRange.pack((int) (h.b >> 32), end());
    }

    /** One character left, one right. */
    public void i() {
        int at = end();
        if (at > 0) {
            int to = Character.offsetByCodePoints(g.W, at, -1);
            q(to, to);
        }
    }

    public void m() {
        int at = end();
        if (at < g.W.length()) {
            int to = Character.offsetByCodePoints(g.W, at, 1);
            q(to, to);
        }
    }

    /** To the start and to the end of the line. */
    public void j() {
        int start = g.W.lastIndexOf('\n', Math.max(0, end() - 1)) + 1;
        if (end() == 0) {
            start = 0;
        }
        q(start, start);
    }

    public void l() {
        int stop = g.W.indexOf('\n', end());
        int to = stop < 0 ? g.W.length() : stop;
        q(to, to);
    }

    /** One word back, one word on. */
    public void o() {
        Integer to = e();
        if (to != null) {
            q(to, to);
        }
    }

    public void n() {
        Integer to = d();
        if (to != null) {
            q(to, to);
        }
    }

    /** The end of the next word, or null at the end of the text. */
    public Integer d() {
        if (end() >= g.W.length()) {
            return null;
        }
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(g.W);
        int next = words.following(end());
        return next == BreakIterator.DONE ? g.W.length() : next;
    }

    /** The start of the previous word, or null at the start of the text. */
    public Integer e() {
        if (end() <= 0) {
            return null;
        }
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(g.W);
        int previous = words.preceding(end());
        return previous == BreakIterator.DONE ? 0 : previous;
    }

    /** The end of the line, or null when already there. */
    public Integer b() {
        int stop = g.W.indexOf('\n', end());
        int to = stop < 0 ? g.W.length() : stop;
        return to == end() ? null : to;
    }

    /** The start of the line, or null when already there. */
    public Integer c() {
        int start = end() == 0 ? 0 : g.W.lastIndexOf('\n', end() - 1) + 1;
        return start == end() ? null : start;
    }

    /** The offset a line up (-1) or down (1) in the layout, at the same column. */
    public int g(MultiParagraphLayoutResult layout, int direction) {
        return lineMove(layout.b.layout, direction);
    }

    public int h(TextFieldLayoutProxy layoutResult, int direction) {
        return lineMove(layoutResult.a.b.layout, direction);
    }

    private int lineMove(android.text.Layout layout, int direction) {
        int at = end();
        int line = layout.getLineForOffset(at);
        if (e.a == null) {
            e.a = layout.getPrimaryHorizontal(at);
        }
        int target = line + direction;
        if (target < 0) {
            return 0;
        }
        if (target >= layout.getLineCount()) {
            return g.W.length();
        }
        return layout.getOffsetForHorizontal(target, (Float) e.a);
    }
}
