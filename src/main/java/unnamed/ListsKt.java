package unnamed;

import app.brix.core.QuickButtonConfig;
import java.util.Collections;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import unnamed.PathNode.*;

/**
 * List helpers of the Kotlin standard library for Java callers, plus a few helpers the UI code
 * shares: the quick-button list update, the walks over the UI node tree, and the conversion of
 * vector path commands into a path. Chat events extend this class, so it keeps a constructor.
 */
public class ListsKt {
    protected ListsKt() {
    }

    /** A fixed-size list backed by elements. */
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** A read-only list of one element. */
    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    /** Same as {@link #singletonList}. */
    public static List listOfSingle(Object element) {
        return Collections.singletonList(element);
    }

    /** The index of the last element, -1 for an empty list. */
    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** True for a distance under half a pixel, too small to animate. */
    public static boolean isNegligible(float value) {
        return Math.abs(value) < 0.5f;
    }

    /**
     * Stores an edited quick-button list: the editor's list state gets slots, the config state a
     * config with slots and the corner action of config, and the view model saves that config.
     */
    public static void updateItems(StreamSourcesViewModel viewModel, BooleanState slotsState, BooleanState configState,
                                   List slots, Object config) {
        QuickButtonConfig updated = new QuickButtonConfig(slots, ((QuickButtonConfig) config).cornerSlotAction);
        slotsState.setValue(slots);
        configState.setValue(updated);
        viewModel.setLayout(updated);
    }

    /**
     * Visits the nodes below node, in its own chain and then in the layout nodes under it,
     * depth first, that carry node's traverse key; stops once visitor returns false.
     */
    public static void forEach(Polygon node, Function1 visitor) {
        Object key = node.traverseKey();
        ModifierNode root = (ModifierNode) node;
        if (!visitDown(root.child, key, visitor)) {
            return;
        }
        LayoutTreeNode layoutNode = NodeUtils.requireLayoutNode(root);
        List children = layoutNode.children;
        for (int i = 0; i < children.size(); i++) {
            if (!visitLayout((LayoutTreeNode) children.get(i), key, visitor)) {
                return;
            }
        }
    }

    private static boolean visitLayout(LayoutTreeNode layoutNode, Object key, Function1 visitor) {
        if (!visitDown(layoutNode.nodes.head, key, visitor)) {
            return false;
        }
        List children = layoutNode.children;
        for (int i = 0; i < children.size(); i++) {
            if (!visitLayout((LayoutTreeNode) children.get(i), key, visitor)) {
                return false;
            }
        }
        return true;
    }

    // Walks a chain through child links; false once the visitor asks to stop.
    private static boolean visitDown(ModifierNode current, Object key, Function1 visitor) {
        for (; current != null; current = current.child) {
            if (!visit(current, key, visitor)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Visits the ancestors of node, nearest first across layout nodes, that carry node's traverse
     * key; stops once visitor returns false.
     */
    public static void forEachNode(Polygon node, Function1 visitor) {
        Object key = node.traverseKey();
        ModifierNode start = (ModifierNode) node;
        ModifierNode current = start.parent;
        LayoutTreeNode layoutNode = NodeUtils.requireLayoutNode(start);
        while (layoutNode != null) {
            for (; current != null; current = current.parent) {
                if (!visit(current, key, visitor)) {
                    return;
                }
            }
            layoutNode = layoutNode.parentLayoutNode();
            current = layoutNode != null ? layoutNode.nodes.tail : null;
        }
    }

    // Offers node, and the delegates of a delegating node, to visitor when they match key.
    private static boolean visit(ModifierNode node, Object key, Function1 visitor) {
        if (node instanceof Polygon && ObjectsUtil.areEqual(key, ((Polygon) node).traverseKey())
                && Boolean.FALSE.equals(visitor.invoke(node))) {
            return false;
        }
        if (node instanceof DelegatingNode) {
            for (ModifierNode delegate = ((DelegatingNode) node).delegate; delegate != null; delegate = delegate.child) {
                if (!visit(delegate, key, visitor)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Replaces the contents of path with the outline the vector path commands describe. Relative
     * commands are resolved against the current point; a reflective curve mirrors the previous
     * curve's last control point; arcs are approximated by cubic curves.
     */
    public static void applyTo(List commands, PaintHandle path) {
        path.reset();
        float x = 0f, y = 0f;
        float startX = 0f, startY = 0f;
        float ctrlX = 0f, ctrlY = 0f;
        Object previous = null;
        for (int i = 0; i < commands.size(); i++) {
            Object c = commands.get(i);
            if (c instanceof Close) {
                path.close();
                x = startX;
                y = startY;
                ctrlX = x;
                ctrlY = y;
            } else if (c instanceof MoveTo) {
                x = ((MoveTo) c).x;
                y = ((MoveTo) c).y;
                startX = x;
                startY = y;
                path.moveTo(x, y);
            } else if (c instanceof RelativeMoveTo) {
                x += ((RelativeMoveTo) c).dx;
                y += ((RelativeMoveTo) c).dy;
                startX = x;
                startY = y;
                path.moveTo(x, y);
            } else if (c instanceof LineTo) {
                x = ((LineTo) c).x;
                y = ((LineTo) c).y;
                path.lineTo(x, y);
            } else if (c instanceof RelativeLineTo) {
                x += ((RelativeLineTo) c).dx;
                y += ((RelativeLineTo) c).dy;
                path.lineTo(x, y);
            } else if (c instanceof HorizontalTo) {
                x = ((HorizontalTo) c).x;
                path.lineTo(x, y);
            } else if (c instanceof RelativeHorizontalTo) {
                x += ((RelativeHorizontalTo) c).dx;
                path.lineTo(x, y);
            } else if (c instanceof VerticalTo) {
                y = ((VerticalTo) c).y;
                path.lineTo(x, y);
            } else if (c instanceof RelativeVerticalTo) {
                y += ((RelativeVerticalTo) c).dy;
                path.lineTo(x, y);
            } else if (c instanceof CurveTo) {
                CurveTo n = (CurveTo) c;
                path.cubicTo(n.x1, n.y1, n.x2, n.y2, n.x3, n.y3);
                ctrlX = n.x2;
                ctrlY = n.y2;
                x = n.x3;
                y = n.y3;
            } else if (c instanceof RelativeCurveTo) {
                RelativeCurveTo n = (RelativeCurveTo) c;
                path.cubicTo(x + n.dx1, y + n.dy1, x + n.dx2, y + n.dy2, x + n.dx3, y + n.dy3);
                ctrlX = x + n.dx2;
                ctrlY = y + n.dy2;
                x += n.dx3;
                y += n.dy3;
            } else if (c instanceof ReflectiveCurveTo || c instanceof RelativeReflectiveCurveTo) {
                boolean afterCurve = previous instanceof CurveTo || previous instanceof RelativeCurveTo
                        || previous instanceof ReflectiveCurveTo || previous instanceof RelativeReflectiveCurveTo;
                float x1 = afterCurve ? 2 * x - ctrlX : x;
                float y1 = afterCurve ? 2 * y - ctrlY : y;
                float x2, y2, x3, y3;
                if (c instanceof ReflectiveCurveTo) {
                    ReflectiveCurveTo n = (ReflectiveCurveTo) c;
                    x2 = n.x1;
                    y2 = n.y1;
                    x3 = n.x2;
                    y3 = n.y2;
                } else {
                    RelativeReflectiveCurveTo n = (RelativeReflectiveCurveTo) c;
                    x2 = x + n.dx1;
                    y2 = y + n.dy1;
                    x3 = x + n.dx2;
                    y3 = y + n.dy2;
                }
                path.cubicTo(x1, y1, x2, y2, x3, y3);
                ctrlX = x2;
                ctrlY = y2;
                x = x3;
                y = y3;
            } else if (c instanceof QuadTo) {
                QuadTo n = (QuadTo) c;
                path.quadraticTo(n.x1, n.y1, n.x2, n.y2);
                ctrlX = n.x1;
                ctrlY = n.y1;
                x = n.x2;
                y = n.y2;
            } else if (c instanceof RelativeQuadTo) {
                RelativeQuadTo n = (RelativeQuadTo) c;
                path.quadraticTo(x + n.dx1, y + n.dy1, x + n.dx2, y + n.dy2);
                ctrlX = x + n.dx1;
                ctrlY = y + n.dy1;
                x += n.dx2;
                y += n.dy2;
            } else if (c instanceof ReflectiveQuadTo || c instanceof RelativeReflectiveQuadTo) {
                boolean afterQuad = previous instanceof QuadTo || previous instanceof RelativeQuadTo
                        || previous instanceof ReflectiveQuadTo || previous instanceof RelativeReflectiveQuadTo;
                float x1 = afterQuad ? 2 * x - ctrlX : x;
                float y1 = afterQuad ? 2 * y - ctrlY : y;
                if (c instanceof ReflectiveQuadTo) {
                    x = ((ReflectiveQuadTo) c).x;
                    y = ((ReflectiveQuadTo) c).y;
                } else {
                    x += ((RelativeReflectiveQuadTo) c).dx;
                    y += ((RelativeReflectiveQuadTo) c).dy;
                }
                path.quadraticTo(x1, y1, x, y);
                ctrlX = x1;
                ctrlY = y1;
            } else if (c instanceof ArcTo) {
                ArcTo n = (ArcTo) c;
                arc(path, x, y, n.arcStartX, n.arcStartY, n.horizontalEllipseRadius, n.verticalEllipseRadius,
                        n.theta, n.isMoreThanHalf, n.isPositiveArc);
                x = n.arcStartX;
                y = n.arcStartY;
                ctrlX = x;
                ctrlY = y;
            } else if (c instanceof RelativeArcTo) {
                RelativeArcTo n = (RelativeArcTo) c;
                arc(path, x, y, x + n.arcStartDx, y + n.arcStartDy, n.horizontalEllipseRadius, n.verticalEllipseRadius,
                        n.theta, n.isMoreThanHalf, n.isPositiveArc);
                x += n.arcStartDx;
                y += n.arcStartDy;
                ctrlX = x;
                ctrlY = y;
            }
            previous = c;
        }
    }

    /**
     * Appends an elliptical arc from (x0, y0) to (x1, y1) as cubic curves, following the
     * endpoint-to-center conversion of the SVG arc command.
     */
    private static void arc(PaintHandle path, double x0, double y0, double x1, double y1, double rx, double ry,
                            double rotationDegrees, boolean largeArc, boolean sweep) {
        if (x0 == x1 && y0 == y1) {
            return;
        }
        rx = Math.abs(rx);
        ry = Math.abs(ry);
        if (rx == 0 || ry == 0) {
            path.lineTo((float) x1, (float) y1);
            return;
        }
        double phi = Math.toRadians(rotationDegrees);
        double cos = Math.cos(phi);
        double sin = Math.sin(phi);
        double hx = (x0 - x1) / 2;
        double hy = (y0 - y1) / 2;
        double px = cos * hx + sin * hy;
        double py = -sin * hx + cos * hy;
        double lambda = (px * px) / (rx * rx) + (py * py) / (ry * ry);
        if (lambda > 1) {
            rx *= Math.sqrt(lambda);
            ry *= Math.sqrt(lambda);
        }
        double num = rx * rx * ry * ry - rx * rx * py * py - ry * ry * px * px;
        double den = rx * rx * py * py + ry * ry * px * px;
        double coef = Math.sqrt(Math.max(0, num / den)) * (largeArc == sweep ? -1 : 1);
        double cxp = coef * rx * py / ry;
        double cyp = -coef * ry * px / rx;
        double cx = cos * cxp - sin * cyp + (x0 + x1) / 2;
        double cy = sin * cxp + cos * cyp + (y0 + y1) / 2;
        double start = Math.atan2((py - cyp) / ry, (px - cxp) / rx);
        double end = Math.atan2((-py - cyp) / ry, (-px - cxp) / rx);
        double delta = end - start;
        if (sweep && delta < 0) {
            delta += 2 * Math.PI;
        } else if (!sweep && delta > 0) {
            delta -= 2 * Math.PI;
        }
        int segments = (int) Math.ceil(Math.abs(delta) / (Math.PI / 2) - 1e-9);
        double step = delta / segments;
        double k = 4.0 / 3.0 * Math.tan(step / 4);
        double a = start;
        for (int i = 0; i < segments; i++) {
            double b = a + step;
            double cosA = Math.cos(a), sinA = Math.sin(a), cosB = Math.cos(b), sinB = Math.sin(b);
            double ax = cx + rx * cos * cosA - ry * sin * sinA;
            double ay = cy + rx * sin * cosA + ry * cos * sinA;
            double bx = cx + rx * cos * cosB - ry * sin * sinB;
            double by = cy + rx * sin * cosB + ry * cos * sinB;
            double dax = -rx * cos * sinA - ry * sin * cosA;
            double day = -rx * sin * sinA + ry * cos * cosA;
            double dbx = -rx * cos * sinB - ry * sin * cosB;
            double dby = -rx * sin * sinB + ry * cos * cosB;
            if (i == segments - 1) {
                bx = x1;
                by = y1;
            }
            path.cubicTo((float) (ax + k * dax), (float) (ay + k * day), (float) (bx - k * dbx), (float) (by - k * dby),
                    (float) bx, (float) by);
            a = b;
        }
    }

    /** The top bar of the camera settings page: the back arrow (onBack) and the page title. */
    public static void showList(ZeroArgFunction onBack, Composer composer, int changed) {
        SettingsWidgets.titledBar(CoroutineExceptions.joinTitles(app.brix.R.string.settings_stream, app.brix.R.string.settings_camera,
                composer), onBack, composer, changed, 0);
    }

    /** The back arrow as a button (onBack, modifier). */
    public static void render(ZeroArgFunction onBack, ContextElementBase modifier, Composer composer, int changed) {
        SettingsWidgets.backButton(onBack, modifier, composer, changed);
    }

    /** A dialog's cancel and done buttons (onDismiss, onConfirm). */
    public static void renderPair(ZeroArgFunction onDismiss, ZeroArgFunction onConfirm, Composer composer, int changed) {
        SettingsWidgets.dialogButtons(onDismiss, onConfirm, composer, changed);
    }

    /** The icon of a quick-button action; active gives its "on" look. */
    public static ImageVector icon(SlotAction action, boolean active) {
        return SlotLabels.icon(action, active);
    }

    /** The label of a quick-button action. */
    public static String labelText(SlotAction action, Composer composer) {
        return PageStripWidgets.label(action);
    }
}
