package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the node list of a vector path (PathBuilder): each call appends one command, absolute or
 * relative. toPath turns such a list into an Android path. R8 merged another builder under this
 * name, one that collects the parts of an expression path with add.
 */
public final class PathBuilder {
    public final ArrayList<Object> nodes = new ArrayList<>();

    public PathBuilder(byte capacity) {
    }

    public PathBuilder(int capacity) {
        nodes.ensureCapacity(capacity);
    }

    /** One path command: op is the SVG letter (upper case absolute, lower case relative). */
    public static final class Command {
        public final char op;
        public final float[] args;

        Command(char op, float... args) {
            this.op = op;
            this.args = args;
        }
    }

    /** Appends an expression part. */
    public void add(Object part) {
        nodes.add(part);
    }

    public void moveTo(float x, float y) {
        nodes.add(new Command('M', x, y));
    }

    public void lineTo(float x, float y) {
        nodes.add(new Command('L', x, y));
    }

    public void lineToRelative(float dx, float dy) {
        nodes.add(new Command('l', dx, dy));
    }

    public void horizontalLineTo(float x) {
        nodes.add(new Command('H', x));
    }

    public void verticalLineToRelative(float dy) {
        nodes.add(new Command('v', dy));
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new Command('C', x1, y1, x2, y2, x3, y3));
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new Command('c', dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void close() {
        nodes.add(new Command('Z'));
    }

    /** The Android path the commands describe, in viewport units. */
    public static Path toPath(List<?> nodes) {
        Path path = new Path();
        float x = 0f;
        float y = 0f;
        float startX = 0f;
        float startY = 0f;
        for (Object node : nodes) {
            if (!(node instanceof Command)) {
                continue;
            }
            Command c = (Command) node;
            float[] a = c.args;
            switch (c.op) {
                case 'M':
                    x = startX = a[0];
                    y = startY = a[1];
                    path.moveTo(x, y);
                    break;
                case 'L':
                    x = a[0];
                    y = a[1];
                    path.lineTo(x, y);
                    break;
                case 'l':
                    x += a[0];
                    y += a[1];
                    path.lineTo(x, y);
                    break;
                case 'H':
                    x = a[0];
                    path.lineTo(x, y);
                    break;
                case 'v':
                    y += a[0];
                    path.lineTo(x, y);
                    break;
                case 'C':
                    path.cubicTo(a[0], a[1], a[2], a[3], a[4], a[5]);
                    x = a[4];
                    y = a[5];
                    break;
                case 'c':
                    path.cubicTo(x + a[0], y + a[1], x + a[2], y + a[3], x + a[4], y + a[5]);
                    x += a[4];
                    y += a[5];
                    break;
                default:
                    path.close();
                    x = startX;
                    y = startY;
                    break;
            }
        }
        return path;
    }
}
