package unnamed;

import android.content.res.Configuration;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The building blocks of the settings pages: cards, rows that open a page, switch rows, dropdown
 * rows, link rows and an inline confirmation dialog, with the small layout helpers (column, row,
 * clickable, label, colours) the app's other screens share. Every row is a clickable node whose
 * semantics carry its texts, so a test finds it by text and clicks it.
 */
public final class SettingsComponentsKt {
    /** Cards, buttons and dialogs have corners rounded by 12 dp. */
    static final RoundedShape CARD_SHAPE = new RoundedShape(12f);

    private SettingsComponentsKt() {
    }

    // ---- colours -------------------------------------------------------------------------------

    static boolean dark(Composer c) {
        Configuration configuration = (Configuration) c.consume(AndroidLocals.configuration);
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Card background. */
    static long surface(Composer c) {
        return ColorValue.fromArgb(dark(c) ? 0xFF2B2930 : 0xFFF3EDF7);
    }

    /** Main text. */
    static long onSurface(Composer c) {
        return ColorValue.fromArgb(dark(c) ? 0xFFE6E1E5 : 0xFF1C1B1F);
    }

    /** Hints and values. */
    static long muted(Composer c) {
        return ColorValue.fromArgb(dark(c) ? 0xFFCAC4D0 : 0xFF49454F);
    }

    /** Accent: switches that are on, buttons, section titles. */
    static long primary(Composer c) {
        return ColorValue.fromArgb(dark(c) ? 0xFFD0BCFF : 0xFF6750A4);
    }

    static long onPrimary(Composer c) {
        return ColorValue.fromArgb(dark(c) ? 0xFF381E72 : 0xFFFFFFFF);
    }

    static long outline(Composer c) {
        return ColorValue.fromArgb(dark(c) ? 0xFF938F99 : 0xFF79747E);
    }

    static long error(Composer c) {
        return ColorValue.fromArgb(dark(c) ? 0xFFF2B8B5 : 0xFFB3261E);
    }

    static AppTypography typography(Composer c) {
        return (AppTypography) c.consume(TypographyLocalHolder.a);
    }

    // ---- layout --------------------------------------------------------------------------------

    /** Emits a layout node with the policy and modifier; children composes its content. */
    static void layout(Composer c, ContextElementBase modifier, LayoutNode.MeasurePolicy policy, Runnable children) {
        c.startReusableNode();
        if (c.inserting) {
            c.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            c.useNode();
        }
        ComposeUpdater.set(NodeSetter.SET_MEASURE_POLICY, c, policy);
        ComposeUpdater.set(NodeSetter.SET_LOCALS, c, c.currentCompositionLocalMap());
        ComposeUpdater.set(NodeSetter.SET_MODIFIER, c, modifier == null ? Modifier.INSTANCE : modifier);
        if (children != null) {
            children.run();
        }
        c.end(true);
    }

    /** A column whose children start at the left, spacing dp apart. */
    static void column(Composer c, ContextElementBase modifier, float spacing, Runnable children) {
        layout(c, modifier, Lens.columnMeasurePolicy(spacing > 0f ? new SpacedArrangement(spacing, null) : Lens.Top,
                ContextKey.START, c, 0), children);
    }

    /** A row whose children are centred vertically, spacing dp apart. */
    static void row(Composer c, ContextElementBase modifier, float spacing, Runnable children) {
        layout(c, modifier, Lens.rowMeasurePolicy(spacing > 0f ? new SpacedArrangement(spacing, null) : Lens.Top,
                VerticalAlignment.CenterVertically), children);
    }

    /** A box: children stacked at the top left, the box as large as the largest. */
    static void box(Composer c, ContextElementBase modifier, Runnable children) {
        layout(c, modifier, Text.CONTENT_POLICY, children);
    }

    static Modifier fillWidth(ContextElementBase modifier) {
        return Modifier.concat(modifier == null ? Modifier.INSTANCE : modifier, Padding.FILL_WIDTH);
    }

    /** A click on the node runs action (a function of none or one argument, given arg). */
    static Modifier clickable(ContextElementBase modifier, boolean enabled, Object action, Object arg) {
        return Modifier.concat(modifier == null ? Modifier.INSTANCE : modifier, new ClickElement(enabled, action, arg));
    }

    /** Runs a callback of any arity the screens pass: none, or one taking value. */
    static Object call(Object action, Object value) {
        if (action instanceof Function0) {
            return ((Function0<?>) action).invoke();
        }
        if (action instanceof Function1) {
            return ((Function1<Object, ?>) action).invoke(value);
        }
        return Unit.INSTANCE;
    }

    /** A state remembered at this place of the composition, first holding initial. */
    static StateValueHolder remember(Composer c, Object initial) {
        Object slot = c.rememberedValue();
        if (slot == Composer.EMPTY) {
            slot = new MutableStateImpl(initial, null);
            c.updateRememberedValue(slot);
        }
        return (StateValueHolder) slot;
    }

    /** A line of text in the style and colour (unspecified: the style's). */
    static void label(Composer c, String text, TextStyle style, long color, ContextElementBase modifier, int maxLines) {
        Text.text(text, modifier, color, 0L, null, null, 0L, null, 0L, 2, true, maxLines, 1, style, c, 0, 0,
                4 * (color == ColorValue.UNSPECIFIED ? 1 : 0) | 8 | 32 | 64 | 256 | (maxLines > 0 ? 0 : 2048)
                        | (modifier == null ? 2 : 0));
    }

    /**
     * Runs a content lambda: with the scope first when it takes three arguments (row, column or
     * lazy item content), else with composer and flags only. A String is shown as a label.
     */
    static void content(Object content, Object scope, Composer c) {
        if (content == null) {
            return;
        }
        if (content instanceof String) {
            label(c, (String) content, null, ColorValue.UNSPECIFIED, null, 1);
            return;
        }
        Object block = content instanceof ComposableLambdaImpl ? ((ComposableLambdaImpl) content).getBlock() : content;
        if (block instanceof Function3 && (!(block instanceof Function2) || scope != null)) {
            ((Function3<Object, Object, Object, ?>) content).invoke(scope, c, 0);
        } else {
            ((Function2<Object, Object, ?>) content).invoke(c, 0);
        }
    }

    /** The restart block of a component: the component run again with a new composer. */
    static void restart(Composer c, java.util.function.Consumer<Composer> again) {
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (nc, ignored) -> {
                again.accept((Composer) nc);
                return Unit.INSTANCE;
            };
        }
    }

    // ---- cards and rows ------------------------------------------------------------------------

    /** A rounded card filling the width: content is a column (ColumnScope content). */
    public static void SettingsSection(Object modifier, Object content, Object composer, int changed) {
        Composer c = Composer.of(composer);
        c.startRestartGroup(-1917052466);
        ContextElementBase m = modifier instanceof ContextElementBase ? (ContextElementBase) modifier : Modifier.INSTANCE;
        Modifier card = SizeModifiers.padding(Helpers.background(fillWidth(m), surface(c), CARD_SHAPE), 0f, 4f);
        column(c, card, 0f, () -> content(content, LayoutScope.INSTANCE, c));
        restart(c, nc -> SettingsSection(modifier, content, nc, changed | 1));
    }

    public static void settingsCard(Object modifier, Object content, Object composer, int changed) {
        SettingsSection(modifier, content, composer, changed);
    }

    public static void SettingsCard(Object modifier, Object content, Object composer, int changed) {
        SettingsSection(modifier, content, composer, changed);
    }

    /**
     * A row with a title, an optional hint and the current value; a click runs onClick. divider
     * draws a thin line under the row.
     */
    public static void settingsRow(String title, String hint, String value, boolean divider, Object onClick, Object composer,
            int changed, int defaults) {
        Composer c = Composer.of(composer);
        c.startRestartGroup(1484902112);
        Modifier rowModifier = SizeModifiers.padding(clickable(fillWidth(null), true, onClick, null), 16f, 12f);
        row(c, rowModifier, 12f, () -> {
            column(c, new WeightModifier(1f, true), 2f, () -> {
                label(c, title, typography(c).bodyLarge, onSurface(c), null, 0);
                if (hint != null) {
                    label(c, hint, typography(c).bodySmall, muted(c), null, 0);
                }
            });
            if (value != null) {
                label(c, value, typography(c).bodyMedium, primary(c), null, 1);
            }
            label(c, "\u203A", typography(c).titleLarge, muted(c), null, 1);
        });
        divider(c, divider);
        restart(c, nc -> settingsRow(title, hint, value, divider, onClick, nc, changed | 1, defaults));
    }

    public static void SettingsRow(String title, String hint, String value, boolean divider, Object onClick, Object composer,
            int changed, int defaults) {
        settingsRow(title, hint, value, divider, onClick, composer, changed, defaults);
    }

    public static void SettingsValueItem(String title, String hint, String value, boolean divider, Object onClick,
            Object composer, int changed, int defaults) {
        settingsRow(title, hint, value, divider, onClick, composer, changed, defaults);
    }

    /** A row that runs onClick (called with Unit when it takes an argument), showing title and summary. */
    public static void SettingsTextField(String title, String hint, String summary, boolean divider, Object onClick,
            Object composer, int changed, int defaults) {
        settingsRow(title, hint, summary, divider, onClick, composer, changed, defaults);
    }

    /** A row for a link: the title only; a click runs onClick. */
    public static void linkItem(String title, String hint, String value, boolean divider, Object onClick, Object composer,
            int changed, int defaults) {
        settingsRow(title, hint, value, divider, onClick, composer, changed, defaults);
    }

    static void divider(Composer c, boolean show) {
        if (show) {
            c.startReplaceableGroup(-1139204171);
            box(c, Helpers.background(Padding.height(SizeModifiers.padding(fillWidth(null), 16f, 0f), 0.5f),
                    ColorValue.withAlpha(0.4f, outline(c)), null), null);
            c.endGroup(false);
        } else {
            c.startReplaceableGroup(-1139139052);
            c.endGroup(false);
        }
    }

    /** A row of buttons (RowScope content) across the card. */
    public static void contentRow(Object modifier, Object content, Object composer, int changed) {
        Composer c = Composer.of(composer);
        c.startRestartGroup(-734183452);
        ContextElementBase m = modifier instanceof ContextElementBase ? (ContextElementBase) modifier : Modifier.INSTANCE;
        row(c, SizeModifiers.padding(fillWidth(m), 16f, 8f), 8f, () -> content(content, ButtonScope.INSTANCE, c));
        restart(c, nc -> contentRow(modifier, content, nc, changed | 1));
    }

    // ---- switches ------------------------------------------------------------------------------

    /**
     * A row with a title, an optional hint and a switch. A click on the row passes the negated
     * value to onChange; divider draws a line under it.
     */
    public static void switchSetting(String title, String hint, boolean checked, boolean divider, Object onChange,
            Object composer, int changed, int defaults) {
        Composer c = Composer.of(composer);
        c.startRestartGroup(-1460393296);
        Modifier rowModifier = SizeModifiers.padding(clickable(fillWidth(null), true, onChange, !checked), 16f, 10f);
        row(c, rowModifier, 12f, () -> {
            column(c, new WeightModifier(1f, true), 2f, () -> {
                label(c, title, typography(c).bodyLarge, onSurface(c), null, 0);
                if (hint != null) {
                    label(c, hint, typography(c).bodySmall, muted(c), null, 0);
                }
            });
            switchControl(c, checked, true);
        });
        divider(c, divider);
        restart(c, nc -> switchSetting(title, hint, checked, divider, onChange, nc, changed | 1, defaults));
    }

    public static void SettingsSwitch(String title, String hint, boolean checked, boolean divider, Object onChange,
            Object composer, int changed, int defaults) {
        switchSetting(title, hint, checked, divider, onChange, composer, changed, defaults);
    }

    public static void settingsToggle(String title, String hint, boolean checked, boolean divider, Object onChange,
            Object composer, int changed, int defaults) {
        switchSetting(title, hint, checked, divider, onChange, composer, changed, defaults);
    }

    /** The switch itself: a 52x32 track with a round thumb, on at the right. */
    static void switchControl(Composer c, boolean checked, boolean enabled) {
        long track = checked ? primary(c) : ColorValue.withAlpha(0.3f, outline(c));
        long thumb = checked ? onPrimary(c) : outline(c);
        box(c, Modifier.concat(Padding.height(Padding.width(Modifier.INSTANCE, 52f), 32f),
                new SwitchElement(checked, enabled ? track : ColorValue.withAlpha(0.38f, track), thumb)), null);
    }

    // ---- dropdowns -----------------------------------------------------------------------------

    /**
     * A row with a title and the label of the item whose value equals value. A click opens the
     * list of items under it; choosing one passes its value to onChange and closes the list.
     * items are pairs of (value, label). hint, when given, is shown under the title. divider draws
     * a thin line under the row, as the other rows read their flag after the hint (the camera page
     * passes false for a card's last row).
     */
    public static void render(String title, List items, Object value, String hint, boolean divider, Object onChange,
            Object composer, int changed, int defaults) {
        Composer c = Composer.of(composer);
        c.startRestartGroup(1211570839);
        StateValueHolder expanded = remember(c, Boolean.FALSE);
        String current = "";
        for (Object item : items) {
            if (Objects.equals(pairPart(item, 0), value)) {
                current = String.valueOf(pairPart(item, 1));
            }
        }
        String shown = current;
        boolean open = Boolean.TRUE.equals(expanded.getValue());
        Function1<Object, Object> toggle = ignored -> {
            expanded.setValue(!Boolean.TRUE.equals(expanded.getValue()));
            return Unit.INSTANCE;
        };
        column(c, fillWidth(null), 0f, () -> {
            Modifier rowModifier = SizeModifiers.padding(clickable(fillWidth(null), true, toggle, null), 16f, 12f);
            row(c, rowModifier, 12f, () -> {
                column(c, new WeightModifier(1f, true), 2f, () -> {
                    label(c, title, typography(c).bodyLarge, onSurface(c), null, 0);
                    if (hint != null) {
                        label(c, hint, typography(c).bodySmall, muted(c), null, 0);
                    }
                });
                label(c, shown, typography(c).bodyMedium, primary(c), null, 1);
                label(c, open ? "\u25B4" : "\u25BE", typography(c).bodyMedium, muted(c), null, 1);
            });
            if (open) {
                c.startReplaceableGroup(-1370522134);
                for (Object item : items) {
                    Object itemValue = pairPart(item, 0);
                    c.startMovableGroup(-1370520511, itemValue);
                    Function1<Object, Object> choose = ignored -> {
                        expanded.setValue(Boolean.FALSE);
                        return call(onChange, itemValue);
                    };
                    boolean selected = Objects.equals(itemValue, value);
                    label(c, String.valueOf(pairPart(item, 1)), typography(c).bodyMedium,
                            selected ? primary(c) : onSurface(c),
                            SizeModifiers.padding(clickable(fillWidth(null), true, choose, null), 32f, 10f), 1);
                    c.endGroup(false);
                }
                c.endGroup(false);
            } else {
                c.startReplaceableGroup(-1370497410);
                c.endGroup(false);
            }
        });
        divider(c, divider);
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new CallLambdaInvoker(title, items, value, hint, divider, onChange instanceof Callback0 ? (Callback0) onChange
                    : v -> call(onChange, v), changed | 1, defaults);
        }
    }

    public static void dropdownSetting(String title, List items, Object value, String hint, boolean divider, Object onChange,
            Object composer, int changed, int defaults) {
        render(title, items, value, hint, divider, onChange, composer, changed, defaults);
    }

    public static void SettingsDropdown(String title, List items, Object value, String hint, boolean divider, Object onChange,
            Object composer, int changed, int defaults) {
        render(title, items, value, hint, divider, onChange, composer, changed, defaults);
    }

    /** Part index (0 value, 1 label) of a pair of the kinds the screens build their item lists from. */
    static Object pairPart(Object item, int index) {
        if (item instanceof Pair2) {
            return index == 0 ? ((Pair2) item).first : ((Pair2) item).second;
        }
        if (item instanceof kotlin.Pair) {
            return index == 0 ? ((kotlin.Pair<?, ?>) item).getFirst() : ((kotlin.Pair<?, ?>) item).getSecond();
        }
        if (item instanceof Option) {
            return index == 0 ? ((Option) item).first : ((Option) item).second;
        }
        if (item instanceof OptionPair) {
            return index == 0 ? ((OptionPair) item).first : ((OptionPair) item).second;
        }
        return index == 0 ? item : String.valueOf(item);
    }

    // ---- dialog --------------------------------------------------------------------------------

    /**
     * A confirmation shown in place: the title, then a row with the dismiss and confirm buttons.
     * Confirming runs onConfirm, dismissing runs onDismiss.
     */
    public static void AlertDialog(String title, Object onDismiss, String confirmText, Object onConfirm, Object text,
            String dismissText, boolean destructive, Object modifier, Object composer, int changed, int defaults) {
        Composer c = Composer.of(composer);
        c.startRestartGroup(-2110416398);
        Modifier card = SizeModifiers.padding(Helpers.background(SizeModifiers.padding(fillWidth(null), 16f, 8f), surface(c),
                CARD_SHAPE), 20f, 16f);
        column(c, card, 12f, () -> {
            label(c, title, typography(c).titleMedium, onSurface(c), null, 0);
            if (text instanceof String) {
                label(c, (String) text, typography(c).bodyMedium, muted(c), null, 0);
            }
            row(c, fillWidth(null), 8f, () -> {
                box(c, new WeightModifier(1f, true), null);
                if (dismissText != null) {
                    textButton(c, dismissText, onDismiss, muted(c));
                }
                textButton(c, confirmText, onConfirm, destructive ? error(c) : primary(c));
            });
        });
        restart(c, nc -> AlertDialog(title, onDismiss, confirmText, onConfirm, text, dismissText, destructive, modifier, nc,
                changed | 1, defaults));
    }

    /** A flat button: its label in the colour; a click runs onClick. */
    static void textButton(Composer c, String text, Object onClick, long color) {
        label(c, text, typography(c).labelLarge, color, SizeModifiers.padding(clickable(null, true, onClick, null), 12f, 10f), 1);
    }

    /** A filled button: the label on the accent colour; a click runs onClick. */
    static void filledButton(Composer c, String text, Object onClick, boolean enabled, ContextElementBase modifier) {
        long background = enabled ? primary(c) : ColorValue.withAlpha(0.12f, onSurface(c));
        Modifier m = SizeModifiers.padding(clickable(Helpers.background(modifier == null ? Modifier.INSTANCE : modifier,
                background, CARD_SHAPE), enabled, onClick, null), 20f, 10f);
        label(c, text, typography(c).labelLarge, enabled ? onPrimary(c) : muted(c), m, 1);
    }

    /**
     * A button holding content (RowScope content, or a composable of composer and flags): filled
     * in the accent colour, else outlined. A click runs onClick while enabled.
     */
    static void button(Composer c, Object onClick, ContextElementBase modifier, boolean enabled, Object content, boolean filled) {
        long background = filled ? (enabled ? primary(c) : ColorValue.withAlpha(0.12f, onSurface(c))) : ColorValue.withAlpha(0.08f, primary(c));
        long foreground = filled ? (enabled ? onPrimary(c) : muted(c)) : (enabled ? primary(c) : muted(c));
        Modifier m = SizeModifiers.padding(clickable(Helpers.background(modifier == null ? Modifier.INSTANCE : modifier,
                background, CARD_SHAPE), enabled, onClick, null), 20f, 10f);
        TextStyle style = typography(c).labelLarge.merge(new TextStyle(foreground, TextStyle.UNSPECIFIED_UNIT, null, null,
                TextStyle.UNSPECIFIED_UNIT, 0, TextStyle.UNSPECIFIED_UNIT, 0));
        row(c, m, 8f, () -> Text.render(style, (Function2<Object, Object, Object>) (nc, flags) -> {
            content(content, ButtonScope.INSTANCE, c);
            return Unit.INSTANCE;
        }, c, 0));
    }

    /** A page's top bar: a back button (when onBack is given) and the title. */
    static void topBar(Composer c, String title, Object onBack) {
        row(c, SizeModifiers.padding(fillWidth(null), 4f, 8f), 4f, () -> {
            if (onBack != null) {
                textButton(c, "\u2190", onBack, onSurface(c));
            }
            label(c, title, typography(c).titleLarge, onSurface(c), onBack == null ? SizeModifiers.padding(Modifier.INSTANCE, 12f) : null, 1);
        });
    }

    /** A field label: a content lambda showing text. */
    static Provider textLabel(int key, String text) {
        return new Provider(key, false, (Function2<Object, Object, Object>) (composer, changed) -> {
            label((Composer) composer, text, null, ColorValue.UNSPECIFIED, null, 1);
            return Unit.INSTANCE;
        });
    }

    // ---- nodes ---------------------------------------------------------------------------------

    /** The clickable element: a press released inside the node runs the action. */
    static final class ClickElement extends BufferFactory<BaseNode> {
        final boolean enabled;
        final Object action;
        final Object arg;

        ClickElement(boolean enabled, Object action, Object arg) {
            this.enabled = enabled;
            this.action = action;
            this.arg = arg;
        }

        private Function0<Object> onClick() {
            return () -> call(action, arg);
        }

        @Override
        public BaseNode create() {
            BaseNode node = new BaseNode(onClick(), null);
            node.setEnabled(enabled);
            return node;
        }

        @Override
        public void update(BaseNode node) {
            node.update(null, null, false, enabled, null, null, onClick());
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ClickElement && ((ClickElement) other).enabled == enabled
                    && ((ClickElement) other).action == action && Objects.equals(((ClickElement) other).arg, arg);
        }

        @Override
        public int hashCode() {
            return Objects.hash(enabled, System.identityHashCode(action), arg);
        }
    }

    /** Draws a switch: the rounded track, and the thumb at the left (off) or right (on). */
    static final class SwitchElement extends BufferFactory<SwitchNode> {
        final boolean checked;
        final long track;
        final long thumb;

        SwitchElement(boolean checked, long track, long thumb) {
            this.checked = checked;
            this.track = track;
            this.thumb = thumb;
        }

        @Override
        public SwitchNode create() {
            SwitchNode node = new SwitchNode();
            update(node);
            return node;
        }

        @Override
        public void update(SwitchNode node) {
            node.checked = checked;
            node.track = track;
            node.thumb = thumb;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof SwitchElement && ((SwitchElement) other).checked == checked
                    && ((SwitchElement) other).track == track && ((SwitchElement) other).thumb == thumb;
        }

        @Override
        public int hashCode() {
            return Objects.hash(checked, track, thumb);
        }
    }

    static final class SwitchNode extends ModifierNode implements ModifierNode.Draw, ModifierNode.Semantics {
        boolean checked;
        long track;
        long thumb;

        @Override
        public void draw(DrawingScope scope) {
            long size = scope.getSize();
            float w = PackedOffset.x(size);
            float h = PackedOffset.y(size);
            if (scope instanceof DrawContext.OnCanvas) {
                DrawContext.OnCanvas canvas = (DrawContext.OnCanvas) scope;
                canvas.drawRoundRect(track, 0L, size, h / 2f);
                float radius = h / 2f - scope.toPx(checked ? 4f : 8f);
                float cx = checked ? w - h / 2f : h / 2f;
                canvas.drawCircle(thumb, radius, PackedOffset.of(cx, h / 2f));
            } else {
                scope.drawRect(track, 0L, size, 3);
            }
        }

        @Override
        public void applySemantics(java.util.Map<String, Object> properties) {
            properties.put(SELECTED, checked);
        }
    }
}
