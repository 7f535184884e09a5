package unnamed;

import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The Text composable and the text style local. Text emits a layout node whose modifier ends in a
 * text node: it lays the string out with Android's StaticLayout, draws it, and reports it as the
 * node's semantics text.
 */
public final class Text {
    /** The style text takes when none is given (LocalTextStyle). */
    public static final FlagHolder localStyle = new FlagHolder(() -> TextStyle.Default, (byte) 0);
    /** The colour used when neither the call nor the style gives one. */
    public static final long DEFAULT_COLOR = ColorValue.fromArgb(0xFF000000);

    private Text() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration,
     * lineHeight, overflow, softWrap, maxLines, minLines, style). Bit i of defaults (counting text
     * as 0) means argument i was not given.
     */
    public static void text(String text, ContextElementBase modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Object composer, int changed, int changed1, int defaults) {
        Composer c = Composer.of(composer);
        c.startRestartGroup(-2055108902);
        ContextElementBase m = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        TextStyle base = (TextStyle) c.consume(localStyle);
        TextStyle s = (defaults & (1 << 13)) != 0 || style == null ? base : base.merge(style);
        long resolvedColor = (defaults & 4) == 0 && color != ColorValue.UNSPECIFIED && color != 0L ? color
                : s.color != ColorValue.UNSPECIFIED ? s.color : DEFAULT_COLOR;
        TextElement element = new TextElement(text == null ? "" : text, resolvedColor,
                (defaults & 8) == 0 && TextStyle.isSpecified(fontSize) ? fontSize : s.fontSize,
                (defaults & 32) == 0 && fontWeight != null ? fontWeight : s.fontWeight,
                (defaults & 64) == 0 && TextStyle.isSpecified(letterSpacing) ? letterSpacing : s.letterSpacing,
                (defaults & 256) == 0 && TextStyle.isSpecified(lineHeight) ? lineHeight : s.lineHeight,
                (defaults & 512) == 0 ? overflow : 1,
                (defaults & 1024) == 0 ? softWrap : true,
                (defaults & 2048) == 0 && maxLines > 0 ? maxLines : Integer.MAX_VALUE);
        emit(c, m.then(element));
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (nc, ignored) -> {
                text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight,
                        overflow, softWrap, maxLines, minLines, style, nc, changed | 1, changed1, defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /** Emits a layout node with the modifier and a policy that sizes it to its content. */
    static void emit(Composer c, ContextElementBase modifier) {
        c.startReusableNode();
        if (c.inserting) {
            c.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            c.useNode();
        }
        ComposeUpdater.set(NodeSetter.SET_MEASURE_POLICY, c, CONTENT_POLICY);
        ComposeUpdater.set(NodeSetter.SET_LOCALS, c, c.currentCompositionLocalMap());
        ComposeUpdater.set(NodeSetter.SET_MODIFIER, c, modifier);
        c.end(true);
    }

    /** Composes content (a function of composer and flags) with style merged into the text style. */
    public static void render(TextStyle style, Object content, Object composer, int changed) {
        Composer c = Composer.of(composer);
        TextStyle merged = ((TextStyle) c.consume(localStyle)).merge(style);
        LocalProviders.provide(new ValueRequest[]{localStyle.provides(merged)}, content, c, (changed >> 3) & 0x70);
    }

    /** A node with no children of its own: it takes the smallest size the constraints allow. */
    static final LayoutNode.MeasurePolicy CONTENT_POLICY = (scope, measurables, constraints) -> {
        int width = Constraints.minWidth(constraints);
        int height = Constraints.minHeight(constraints);
        ArrayList<PlaceableResult> placeables = new ArrayList<>();
        for (Measurable m : measurables) {
            PlaceableResult p = m.measure(constraints);
            placeables.add(p);
            width = Math.max(width, p.width);
            height = Math.max(height, p.height);
        }
        return scope.layout(width, height, ArrangementSpec.EMPTY, new Callback0() {
            @Override
            public Object invoke(Object placementScope) {
                for (PlaceableResult p : placeables) {
                    AbstractPointerMove.applyBoundedOffset((AbstractPointerMove) placementScope, p, 0, 0);
                }
                return Unit.INSTANCE;
            }
        });
    };

    /** The text to show and how. */
    public static final class TextElement extends BufferFactory<TextNode> {
        public final String text;
        public final long color;
        public final long fontSize;
        public final Object fontWeight;
        public final long letterSpacing;
        public final long lineHeight;
        /** 1 clip, 2 ellipsis. */
        public final int overflow;
        public final boolean softWrap;
        public final int maxLines;

        public TextElement(String text, long color, long fontSize, Object fontWeight, long letterSpacing, long lineHeight,
                int overflow, boolean softWrap, int maxLines) {
            this.text = text;
            this.color = color;
            this.fontSize = fontSize;
            this.fontWeight = fontWeight;
            this.letterSpacing = letterSpacing;
            this.lineHeight = lineHeight;
            this.overflow = overflow;
            this.softWrap = softWrap;
            this.maxLines = maxLines;
        }

        @Override
        public TextNode create() {
            TextNode node = new TextNode();
            node.element = this;
            return node;
        }

        @Override
        public void update(TextNode node) {
            node.element = this;
            node.layout = null;
            node.invalidateMeasurement();
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof TextElement)) {
                return false;
            }
            TextElement e = (TextElement) other;
            return e.text.equals(text) && e.color == color && e.fontSize == fontSize && Objects.equals(e.fontWeight, fontWeight)
                    && e.letterSpacing == letterSpacing && e.lineHeight == lineHeight && e.overflow == overflow
                    && e.softWrap == softWrap && e.maxLines == maxLines;
        }

        @Override
        public int hashCode() {
            return Objects.hash(text, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines);
        }

        @Override
        public String toString() {
            return "Text(" + text + ')';
        }
    }

    /** Lays out, draws and describes one string. */
    public static final class TextNode extends ModifierNode implements ModifierNode.Layout, ModifierNode.Draw, ModifierNode.Semantics {
        public TextElement element;
        StaticLayout layout;

        @Override
        public MeasureResult measure(LazyMeasureScope scope, Measurable measurable, long constraints) {
            TextElement e = element;
            TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            float defaultSize = scope.spToPx(14f);
            float size = TextStyle.isSpecified(e.fontSize) ? TextStyle.toPx(e.fontSize, scope, defaultSize) : defaultSize;
            paint.setTextSize(size);
            paint.setColor(ColorValue.toArgb(e.color));
            int weight = e.fontWeight instanceof FontWeights.Weight ? ((FontWeights.Weight) e.fontWeight).weight : 400;
            paint.setTypeface(android.os.Build.VERSION.SDK_INT >= 28 ? Typeface.create(Typeface.DEFAULT, weight, false)
                    : Typeface.create(Typeface.DEFAULT, weight >= 600 ? Typeface.BOLD : Typeface.NORMAL));
            if (TextStyle.isSpecified(e.letterSpacing)) {
                paint.setLetterSpacing(TextStyle.toPx(e.letterSpacing, scope, size) / size);
            }
            int maxWidth = Constraints.maxWidth(constraints);
            int available = !e.softWrap || maxWidth == Constraints.Infinity
                    ? (int) Math.ceil(android.text.Layout.getDesiredWidth(e.text, paint)) : maxWidth;
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(e.text, 0, e.text.length(), paint, Math.max(0, available))
                    .setMaxLines(e.maxLines)
                    .setIncludePad(false);
            if (e.overflow == 2) {
                builder.setEllipsize(TextUtils.TruncateAt.END);
            }
            if (TextStyle.isSpecified(e.lineHeight)) {
                float lineHeight = TextStyle.toPx(e.lineHeight, scope, size);
                float natural = paint.getFontMetrics(null);
                builder.setLineSpacing(Math.max(0f, lineHeight - natural), 1f);
            }
            layout = builder.build();
            int textWidth = 0;
            for (int i = 0; i < layout.getLineCount(); i++) {
                textWidth = Math.max(textWidth, (int) Math.ceil(layout.getLineWidth(i)));
            }
            int width = Constraints.constrainWidth(constraints, textWidth);
            int height = Constraints.constrainHeight(constraints, layout.getHeight());
            PlaceableResult placeable = measurable.measure(Constraints.fixed(width, height));
            return scope.layout(width, height, ArrangementSpec.EMPTY, SizeModifiers.placeAtOrigin(placeable));
        }

        @Override
        public void draw(DrawingScope scope) {
            Canvas canvas = scope.getDrawContext().getCanvas();
            if (layout != null && canvas != null) {
                int count = canvas.save();
                long size = scope.getSize();
                canvas.clipRect(0f, 0f, PackedOffset.x(size), PackedOffset.y(size));
                layout.draw(canvas);
                canvas.restoreToCount(count);
            }
            scope.drawContent();
        }

        @Override
        public void applySemantics(Map<String, Object> properties) {
            ArrayList<String> texts = new ArrayList<>();
            Object existing = properties.get(TEXT);
            if (existing instanceof java.util.List) {
                for (Object t : (java.util.List<?>) existing) {
                    texts.add(String.valueOf(t));
                }
            }
            texts.add(element.text);
            properties.put(TEXT, texts);
        }
    }
}
